/*
 * Swipe handler for the detail screen. A back swipe finishes the detail and is consumed, except
 * when the detail fragment exists and is visible; then it is left unhandled. Forward swipes are
 * never handled.
 */
package com.ss.android.article.base.feature.detail2.view;

import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;

final class SwipeBackListener implements SwipeOverlayFrameLayout.OnSwipeListener {
    private NewDetailActivity activity;

    SwipeBackListener(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onSwipeBack() {
        if (this.activity.detailFragment != null && this.activity.detailFragment.isVisible()) {
            return false;
        }
        activity.finishDetail();
        return true;
    }

    @Override
    public final boolean onSwipeForward() {
        return false;
    }
}
