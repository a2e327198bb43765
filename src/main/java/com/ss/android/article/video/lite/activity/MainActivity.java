/*
 * Main screen that records startup timing and keeps at most one reachable instance. Each onCreate
 * finishes any other MainActivity still held in a static set of weak references, then registers
 * itself, and onDestroy removes its own reference. Timing marks go to AppStartStats and DBTimer
 * before and after the superclass calls.
 */
package com.ss.android.article.video.lite.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.ttstat.AppStartStats;
import com.ss.android.article.base.feature.main.ArticleMainActivity;
import com.ss.android.timer.DBTimer;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class MainActivity extends ArticleMainActivity {

    /**
     * 使用弱引用的集合，避免Activity泄漏
     */
    private static Set<WeakReference<MainActivity>> instances = new HashSet<>();
    /**
     * This same WeakReference object is added in onCreate and removed in onDestroy. WeakReference
     * uses identity equality, so removal only works with this exact object.
     */
    private WeakReference<MainActivity> selfReference       = new WeakReference<>(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStartStats.recordMainStart(this);
        DBTimer.instance.tick();

        try {
            // Entries whose activity has been collected return null from get and are skipped. The
            // set is then cleared, so stale references do not build up.
            for (WeakReference<MainActivity> weakReference : instances) {
                if (weakReference == null)
                    continue;
                Activity activity = weakReference.get();
                if (activity != null && activity != this) {
                    activity.finish();
                }
            }
            instances.clear();
            instances.add(selfReference);
        } catch (Throwable ignored) {
        }

        super.onCreate(savedInstanceState);
        AppStartStats.recordMainCreate(this);
        DBTimer.instance.tick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            instances.remove(selfReference);
        } catch (Throwable ignored) {
        }
    }


    @Override
    public void onLayoutChanged(int previousLayout) {
        // Do nothing
    }

    @Override
    public void onResume() {
        AppStartStats.recordMainResume(this);
        super.onResume();
        AppStartStats.reportMainTimes(this);
    }
}
