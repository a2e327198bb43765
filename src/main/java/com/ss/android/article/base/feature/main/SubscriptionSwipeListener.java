/*
 * Binds the swipe overlay to the subscription page: a back swipe finishes the activity and returns
 * true, reporting it handled, while a forward swipe returns false and does nothing.
 */
package com.ss.android.article.base.feature.main;

import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;

/**
 * A swipe back closes the page; forward swipes are not handled.
 */
final class SubscriptionSwipeListener implements SwipeOverlayFrameLayout.OnSwipeListener {
    private SubscriptionActivity activity;

    SubscriptionSwipeListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onSwipeBack() {
        activity.finish();
        return true;
    }

    @Override
    public final boolean onSwipeForward() {
        return false;
    }
}
