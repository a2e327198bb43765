/*
 * Routes debounced taps on the detail toolbar buttons to the callback held by an
 * ArticleDetailToolBar.HeaderViewHolder. Each click first notifies CallbackCenter with
 * IVideoController.STOP_END_COVER, then matches the view id; ids not listed only trigger that
 * notification.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.common.callback.CallbackCenter;

final class ToolBarClickListener extends DebouncingOnClickListener {
    private ArticleDetailToolBar.HeaderViewHolder actions;

    ToolBarClickListener(ArticleDetailToolBar.HeaderViewHolder holder) {
        actions = holder;
    }

    @Override
    public final void doClick(View view) {
        CallbackCenter.notifyCallback(IVideoController.STOP_END_COVER);
        int viewId = view.getId();
        if (viewId == R.id.write_comment_layout) {
            // The callback is read from the holder at click time, so it may be set or cleared
            // after this listener is built; when it is null the click does nothing further.
            if (actions.callback != null) {
                actions.callback.onCommentClicked();
            }
        } else if (viewId == R.id.action_favor) {
            if (actions.callback != null) {
                actions.callback.onFavorClicked();
            }
        } else if (viewId == R.id.view_comment_layout) {
            if (actions.callback != null) {
                actions.callback.onViewCommentClicked();
            }
        } else if (viewId == R.id.action_repost) {
            if (actions.callback != null) {
                actions.callback.onRepostClicked();
            }
        } else if (viewId == R.id.action_share) {
            if (actions.callback != null) {
                actions.callback.onRepostClicked();
            }
        }
    }
}
