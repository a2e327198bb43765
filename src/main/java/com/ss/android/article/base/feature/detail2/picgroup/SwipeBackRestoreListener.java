/*
 * When the swipe-back layout reports a finish, hides the comment panel of the given picture detail
 * state rather than closing the activity.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import com.ss.android.article.base.feature.detail2.picgroup.comment.PictureDetailState;
import com.ss.android.article.base.ui.SwipeBackLayout;

final class SwipeBackRestoreListener implements SwipeBackLayout.OnFinishListener {
    private PictureDetailState panel;

    SwipeBackRestoreListener(PictureDetailState panel) {
        this.panel = panel;
    }

    @Override
    public final void onFinish() {
        this.panel.commentController.hideComments(true);
    }
}
