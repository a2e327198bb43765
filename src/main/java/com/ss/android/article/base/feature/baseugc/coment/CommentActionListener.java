/*
 * Routes clicks from a comment list back to a CommentDataManager. A delete click on a comment
 * whose user id passes UpdateItemManager's checkCanDelete opens a confirmation dialog, and
 * DeleteConfirmListener handles its confirm. Comment clicks are ignored.
 */
package com.ss.android.article.base.feature.baseugc.coment;

import android.app.Activity;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.detail.ArticleCommentListener;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;

final class CommentActionListener implements ArticleCommentListener{

    private CommentDataManager dataManager;
    private Activity activity;

    CommentActionListener(CommentDataManager manager, Activity activity) {
        dataManager = manager;
        this.activity = activity;
    }

    @Override
    public final void onClickDeleteBtn(CommentItem item) {
        final CommentDataManager dataManager = this.dataManager;
        // A null item, or an author id that fails the check, gets no dialog.
        if (item != null && UpdateItemManager.getInstance(activity).checkCanDelete(item.mUserId)) {
            UpdateItemManager.showDeleteDialog(activity, new DeleteConfirmListener(dataManager, item));
        }
    }

    @Override
    public final void onClickCommentBtn(CommentItem item) {

    }
}
