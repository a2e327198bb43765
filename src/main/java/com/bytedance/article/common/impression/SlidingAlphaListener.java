/*
 * Holds one ImpressionTracker and forwards each scroll callback to its checkVisibility; callbacks
 * arrive only once it is added to a ViewTreeObserver as a scroll listener.
 */
package com.bytedance.article.common.impression;

import android.view.ViewTreeObserver;

/**
 * Rechecks the tracked view's visibility on every scroll.
 */
final class SlidingAlphaListener implements ViewTreeObserver.OnScrollChangedListener {
    private final ImpressionTracker tracker;

    SlidingAlphaListener(ImpressionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onScrollChanged() {
        tracker.checkVisibility();
    }
}
