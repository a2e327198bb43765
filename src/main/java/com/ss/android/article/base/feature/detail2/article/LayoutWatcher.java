/*
 * Records the window top and bottom of the comment panel's scroll view on each global layout, and
 * removes itself once the view has a positive height.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.ViewTreeObserver;

final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private NewArticleDetailFragment fragment;

    LayoutWatcher(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.fragment.commentPanel != null && this.fragment.commentPanel.commentListView != null) {
            // The bounds array is made once and then refilled on each layout.
            if (this.fragment.scrollViewBounds == null) {
                this.fragment.scrollViewBounds = new int[2];
            }
            int[] iArr = new int[2];
            this.fragment.commentPanel.scrollView.getLocationInWindow(iArr);
            // Index 0 holds the top y in window coordinates and index 1 the top plus height; for
            // example, top 200 and height 800 give [200, 1000].
            this.fragment.scrollViewBounds[0] = iArr[1];
            this.fragment.scrollViewBounds[1] = iArr[1] + this.fragment.commentPanel.scrollView.getHeight();
            // A view of height 0 gives equal bounds, so the listener stays to measure again. The
            // listener is removed from the comment list's observer, so it has to be registered
            // there.
            if (!(this.fragment.scrollViewBounds[0] >= this.fragment.scrollViewBounds[1])) {
                this.fragment.commentPanel.commentListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }
}
