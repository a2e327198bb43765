/*
 * Post callback for the comment dialog that passes each posted comment to a UGC comment data
 * manager. createDetailHelperForUgc installs it in place of any callback taken from the activity.
 * With a null manager, posting a comment triggers nothing here.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.action.comment.dialog.BaseCommentDialog;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.platform.lib.service.inter.ugc.IUgcCommentDataManager;

final class UgcPostCallback implements BaseCommentDialog.PostCallback {
    private IUgcCommentDataManager commentManager;

    UgcPostCallback(IUgcCommentDataManager iUgcCommentDataManager) {
        this.commentManager = iUgcCommentDataManager;
    }

    @Override
    public final void onCommentPosted(CommentItem commentItem) {
        if (this.commentManager != null) {
            this.commentManager.onPostSuccess(commentItem);
        }
    }
}
