package com.ss.android.ugc.detail.detail.ui;

import android.view.View;
import android.widget.TextView;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.ui.DiggLayout;

/**
 * Matches the clicked view by identity against the bar's views and calls the matching
 * ToolBarCallback method.
 */
final class BottomBarClickListener extends DebouncingOnClickListener {
    private ShortVideoBottomBar bottomBar;

    BottomBarClickListener(ShortVideoBottomBar _bottomBar) {
        bottomBar = _bottomBar;
    }

    @Override
    public final void doClick(View view) {
        // With no callback set, every click is dropped.
        if (bottomBar.toolBarCallback != null) {
            ToolBarCallback localToolBarCallback;
            if (view == bottomBar.weixinShareIcon) {
                localToolBarCallback = bottomBar.toolBarCallback;
                localToolBarCallback.onWeixinShareClick();
            } else if (view == bottomBar.timelineShareIcon) {
                localToolBarCallback = bottomBar.toolBarCallback;
                localToolBarCallback.onTimelineShareClick();
            } else if (view == bottomBar.commentText) {
                localToolBarCallback = bottomBar.toolBarCallback;
                TextView commentTextView = bottomBar.commentText;
                localToolBarCallback.onCommentTextClick();
            } else if (view == bottomBar.likeLayout) {
                localToolBarCallback = bottomBar.toolBarCallback;
                DiggLayout likeLayoutView = bottomBar.likeLayout;
                localToolBarCallback.onDiggClick();
            } else if ((view == bottomBar.commentIcon) || (view == bottomBar.commentNumText)) {
                localToolBarCallback = bottomBar.toolBarCallback;
                localToolBarCallback.onCommentClick();
            } else if (view == bottomBar.turnVideoIcon) {
                localToolBarCallback = bottomBar.toolBarCallback;
                localToolBarCallback.onTurnVideoClick();
            }
        }
    }
}
