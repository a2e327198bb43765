/*
 * Turns swipe gestures on the overlay into a back press. When swiping is enabled, exactly one
 * direction counts: right if useSwipeRight is true, left otherwise. A handled swipe returns true
 * and any other returns false.
 */
package com.ss.android.newmedia.activity;

import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;

final class SwipeBackListener implements SwipeOverlayFrameLayout.OnSwipeListener {
    private SwipeBaseActivity activity;

    SwipeBackListener(SwipeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onSwipeRight() {
        if (activity.useSwipe() && activity.useSwipeRight()) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onSwipeLeft() {
        if (activity.useSwipe() && !activity.useSwipeRight()) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }
}
