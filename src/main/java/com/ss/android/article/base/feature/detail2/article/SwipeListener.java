/*
 * Ends the detail page on a back swipe, ignoring forward swipes.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;

final class SwipeListener implements SwipeOverlayFrameLayout.OnSwipeListener {
    private NewArticleDetailFragment fragment;

    SwipeListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final boolean onSwipeForward() {
        return false;
    }

    @Override
    public final boolean onSwipeBack() {
        // The flag is set before handleBack so the back handling can tell it came from a swipe;
        // returning true marks the swipe as consumed.
        this.fragment.closedBySwipe = true;
        this.fragment.handleBack();
        return true;
    }
}
