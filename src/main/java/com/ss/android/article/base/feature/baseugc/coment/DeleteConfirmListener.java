/*
 * Runs when the user confirms deleting a comment. The comment is removed from the manager's
 * current tab info. Only if that removal succeeds is the item's count lowered and the delete
 * callback told. UpdateItemManager's confirmDelete is then called with the comment id either way.
 */
package com.ss.android.article.base.feature.baseugc.coment;

import android.content.DialogInterface;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private CommentDataManager dataManager;
    private CommentItem item;

    DeleteConfirmListener(CommentDataManager manager, CommentItem item) {
        dataManager = manager;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (item != null && dataManager.currentInfo != null) {
            if (dataManager.currentInfo.removeComment(1, item.mId)) {
                dataManager.currentItem.mCommentCount--;
                if (dataManager.deleteCallback != null) {
                    dataManager.deleteCallback.onDelete(dataManager.currentInfo);
                }
            }

            UpdateItemManager.getInstance(dataManager.context).confirmDelete(item.mId);
        }
    }
}
