/*
 * Looks up the observer list that DetailCache keeps under one key and calls onDataLoaded on each
 * entry that is a DetailPageFragment. Other observer types are skipped, and a key with no list
 * does nothing.
 */
package com.ss.android.ugc.detail.cache;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the pagers watching a key that new items arrived for it. Runs on the main thread.
 */
final class NotifyObserversTask implements Runnable {
    private DetailCache cache;
    private long key;

    NotifyObserversTask(DetailCache cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        List<LeakCanaryCallback> observers = this.cache.observers.get(this.key);
        if (observers != null) {
            // Iterating over a copy lets an observer add itself to or remove itself from the
            // cache's list during onDataLoaded without breaking this loop.
            for (LeakCanaryCallback observer : new ArrayList<>(observers)) {
                if (observer instanceof DetailPageFragment) {
                    ((DetailPageFragment) observer).onDataLoaded();
                }
            }
        }
    }
}
