/*
 * Confirms the deletion of a comment on an update post. When the dialog button fires, the comment
 * is first removed from the cached post. A background delete request of type 6 is then started
 * with the manager's handler, so its result comes back as a message.
 */
package com.ss.android.article.base.feature.update.feed;

import android.content.DialogInterface;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.article.base.feature.update.model.UpdatePost;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private int action;
    private UpdateComment comment;
    private UpdateItemManager manager;
    private UpdatePost update;

    public DeleteConfirmListener(UpdateItemManager updateItemManager, int actionType, UpdatePost updatePost, UpdateComment updateComment) {
        this.manager = updateItemManager;
        this.action = actionType;
        this.update = updatePost;
        this.comment = updateComment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String eventLabel = "none";
        // Only action 0 gets a specific label; any other action keeps "none".
        switch (this.action) {
            case 0:
                eventLabel = "reply_update";
                break;
        }
        UpdateItemManager updateItemManager = this.manager;
        if (!StringUtils.isEmpty(eventLabel)) {
            android.arch.a.a.c.c(updateItemManager.appContext, "delete", eventLabel);
        }
        // The local removal happens before the request starts, so screens change at once.
        // Listeners still keep the removal if the request later fails, because a failed result in
        // handleMsg only stores an item action.
        this.manager.removeComment(this.update, this.comment.id);
        new DeleteCommentThread(this.manager.appContext, this.manager.handler, this.comment.id, 6).start();
    }
}
