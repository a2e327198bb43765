/*
 * Splash screen that starts AsyncInitThread in onCreate and decides which screen to open next.
 * proceedToMain may store an alternate intent from ArticleBaseExtendManager and always counts down
 * a one-shot latch; it runs on that thread, or on the isAdReady caller after a 100 ms wait.
 * buildNextIntent returns the stored intent if one exists, otherwise a MainActivity intent
 * carrying the default category and tab. isAdReady reports ready whenever the stored intent
 * exists.
 */
package com.ss.android.article.video.lite.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.bytedance.ttstat.AppStartStats;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.shrink.extend.ArticleBaseExtendManager;
import com.ss.android.article.base.feature.splash.SplashBaseActivity;
import com.ss.android.article.video.lite.StartupWelcomeConfig;
import com.ss.android.common.R;
import com.ss.android.common.ad.IsSplash;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.timer.DBTimer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@IsSplash
public class SplashActivity extends SplashBaseActivity {
    /**
     * Static, so it lasts as long as the process: once the background thread sets it, later
     * SplashActivity instances skip the alternate-intent lookup.
     */
    static boolean asyncInitDone = false;
    private Intent pendingIntent = null;

    /**
     * The count is one, so the first proceedToMain call releases every waiter and later countDown
     * calls have no effect.
     */
    private CountDownLatch initLatch = new CountDownLatch(1);

    @Override
    public final Intent buildNextIntent() {
        // A stored alternate intent takes priority over the default MainActivity route.
        if (this.pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("bundle_from_splash", true);
        // Category and tab are read from the current tab settings each time the default intent is
        // built.
        intent.putExtra("category", ArticleAppData.obtainInstance().getTabSettings().getDefaultCategory());
        intent.putExtra("tab", ArticleAppData.obtainInstance().getTabSettings().getDefaultTab());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return intent;
    }

    @Override
    public final boolean isAdReady() {
        // 最多等待异步初始化100毫秒，超时则在当前线程执行
        try {
            // await returns false on timeout. proceedToMain then runs on this thread, so the
            // intent decision is made even if the background thread has not reached it within 100
            // ms.
            if (!initLatch.await(100, TimeUnit.MILLISECONDS)) {
                proceedToMain();
            }
        } catch (InterruptedException e) {
            // An interrupt skips the fallback call and goes straight to the readiness check.
            e.printStackTrace();
        }

        // A stored alternate intent counts as ready whatever the superclass reports.
        return pendingIntent != null || super.isAdReady();
    }

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        ImmersedStatusBarHelper.ImmersedStatusBarConfig config =
                new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.transparent);
        config.translucent = false;
        config.showStatusBar = false;
        config.fullScreen = false;
        return config;
    }

    final void proceedToMain() {
        try {
            // The lookup runs only before asyncInitDone is set, and only when an extend adapter
            // exists for this activity.
            if (!asyncInitDone && ArticleBaseExtendManager.getInstance().hasExtendAdapter(this)) {
                pendingIntent = ArticleBaseExtendManager.getInstance().getReadApkIntent(this);
            }
        } finally {
            // Counting down in finally releases the latch even when the lookup throws, so later
            // waits in isAdReady return at once.
            initLatch.countDown();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!isTaskRoot()) {
            this.finish();
        }
        AppStartStats.recordSplashCreate(this);
        DBTimer.instance.tick();
        
        // App启动时，清掉所有分类的状态
        if ( ArticleAppData.isAvailable() && isTaskRoot()) {
            ArticleAppData.obtainInstance().resetCategoryStates();
            ArticleAppData.obtainInstance().feedPresenterMap.clear();
        }

        // 异步初始化
        new AsyncInitThread(this, "Splash-AsyncInit").start();

        DBTimer.instance.tick();
        super.onCreate(savedInstanceState);
        boolean startupWelcomeEnabled = StartupWelcomeConfig.enabled;
        DBTimer.instance.tick();
        AppStartStats.reportSplashOnCreate(this);
    }

    @Override
    public void onResume() {
        AppStartStats.recordSplashResume(this);
        super.onResume();
        AppStartStats.reportSplashResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppStartStats.reportSplashDuration(this);
    }

}
