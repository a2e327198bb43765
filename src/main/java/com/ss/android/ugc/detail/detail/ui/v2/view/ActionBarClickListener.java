/*
 * Routes debounced clicks from the detail action bar to the bar's toolbar callback. The callback
 * method is chosen by which of the bar's views was clicked: comment text, like control, comment
 * icon or count, or the turn view.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;

final class ActionBarClickListener extends DebouncingOnClickListener {
    private DetailActionBar toolBar;

    ActionBarClickListener(DetailActionBar detailActionBar) {
        this.toolBar = detailActionBar;
    }

    @Override
    public final void doClick(View view) {
        // Clicks are dropped while no callback is set, and a view that matches none of the fields
        // does nothing.
        if (this.toolBar.toolBarCallback != null) {
            if (view == this.toolBar.commentVideo) {
                this.toolBar.toolBarCallback.onCommentTextClick();
            } else if (view == this.toolBar.likeVideo) {
                this.toolBar.toolBarCallback.onDiggClick();
            } else if (view == this.toolBar.commentsIcon || view == this.toolBar.commentsNum) {
                this.toolBar.toolBarCallback.onCommentClick();
            } else if (view == this.toolBar.turnVideo) {
                this.toolBar.toolBarCallback.onTurnVideoClick();
            }
        }
    }
}
