/*
 * Routes debounced taps on the short-video bottom bar to its ToolBarCallback. The callback method
 * is chosen by comparing the tapped view's identity with the bar's icon and text fields. Taps are
 * dropped while no callback is set, and a view matching none of the fields is ignored.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.view.View;
import android.widget.TextView;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.ui.DiggLayout;

final class BottomBarClickListener extends DebouncingOnClickListener {
    private ShortVideoBottomBar bottomBar;

    BottomBarClickListener(ShortVideoBottomBar _bottomBar) {
        bottomBar = _bottomBar;
    }

    @Override
    public final void doClick(View view) {
        // The null check is done once up front; each branch then reads the same callback field.
        if (bottomBar.toolBarCallback != null) {
            ToolBarCallback callback;
            if (view == bottomBar.weixinShareIcon) {
                callback = bottomBar.toolBarCallback;
                callback.onWeixinShareClick();
            } else if (view == bottomBar.timelineShareIcon) {
                callback = bottomBar.toolBarCallback;
                callback.onTimelineShareClick();
            } else if (view == bottomBar.commentText) {
                callback = bottomBar.toolBarCallback;
                TextView commentTextView = bottomBar.commentText;
                callback.onCommentTextClick();
            } else if (view == bottomBar.likeLayout) {
                callback = bottomBar.toolBarCallback;
                DiggLayout likeLayoutView = bottomBar.likeLayout;
                callback.onDiggClick();
            } else if ((view == bottomBar.commentIcon) || (view == bottomBar.commentNumText)) {
                callback = bottomBar.toolBarCallback;
                callback.onCommentClick();
            } else if (view == bottomBar.turnVideoIcon) {
                callback = bottomBar.toolBarCallback;
                callback.onTurnVideoClick();
            }
        }
    }
}
