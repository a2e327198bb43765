/*
 * Routes debounced clicks on the detail toolbar to the toolbar's callback, choosing the callback
 * method by view id. Every click first broadcasts the video stop-end-cover event through
 * CallbackCenter, even when the id is not handled or the callback is null. An id outside the five
 * listed, or a null callback, does nothing beyond that broadcast.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.detail.R;

final class DetailToolBarClickListener extends DebouncingOnClickListener {
    private DetailToolBar toolBar;

    DetailToolBarClickListener(DetailToolBar view) {
        this.toolBar = view;
    }

    @Override
    public final void doClick(View v) {
        CallbackCenter.notifyCallback(IVideoController.STOP_END_COVER);
        int id = v.getId();

        if (id == R.id.write_comment_layout) {
            // Clicking the write-comment area also sets the toolbar's favorIconSelected flag, and
            // does so even when no callback is set.
            toolBar.favorIconSelected = true;
            if (toolBar.callback != null) {
                toolBar.callback.onCommentClicked();
            }
        } else if (id == R.id.action_favor) {
            if (toolBar.callback != null) {
                toolBar.callback.onFavorClicked();
            }
        } else if (id == R.id.view_comment_layout) {
            if (toolBar.callback != null) {
                toolBar.callback.onViewCommentClicked();
            }
        } else if (id == R.id.action_repost) {
            if (toolBar.callback != null) {
                toolBar.callback.onRepostClicked();
            }
        } else if (id == R.id.action_share) {
            if (toolBar.callback != null) {
                toolBar.callback.onRepostClicked();
            }
        }
    }
}
