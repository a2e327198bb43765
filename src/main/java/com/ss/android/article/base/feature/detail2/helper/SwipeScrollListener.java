/*
 * Decides for the swipe-back layout whether a swipe may take over. Direction 0 always may,
 * direction 2 only when the comment panel's secondary list cannot scroll further up, and every
 * other direction is refused.
 */
package com.ss.android.article.base.feature.detail2.helper;

import android.view.MotionEvent;

import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.ui.SwipeBackLayout;

public final class SwipeScrollListener implements SwipeBackLayout.SwipeBackDelegate {
    private CommentListPanel article;

    public SwipeScrollListener(CommentListPanel commentListPanel) {
        this.article = commentListPanel;
    }

    @Override
    public final boolean shouldInterceptSwipe(MotionEvent motionEvent, int direction) {
        if (direction == 0) {
            return true;
        }
        if (direction != 2) {
            return false;
        }
        // Only swipe back once the list is scrolled to its top.
        if (!this.article.secondaryListView.canScrollVertically(-1)) {
            return true;
        }
        return false;
    }

    @Override
    public final void onSwipeMove(int x, int y) {
    }

    @Override
    public final void onSwipeReleased(int x, int y) {
    }
}
