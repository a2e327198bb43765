/*
 * Handles a tap on a comment row and picks one action. A logged-out user is sent to login, a block
 * relation between the users shows a toast, and a tap on one's own comment offers deletion; any
 * other tap opens the reply dialog. Taps that began on a user name span are skipped, using the
 * handled flag that UserNameSpan.UserLinkMovementMethod sets on touch down, so the span click does
 * not also open a reply.
 */
package com.ss.android.article.base.feature.update.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.update.feed.DeleteConfirmListener;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.update.model.CommentReply;
import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.article.base.feature.update.model.UpdatePost;

final class ReplyClickListener implements View.OnClickListener {
    private UpdateDetailFragment.CommentAdapter holder;
    private UpdateComment comment;

    ReplyClickListener(UpdateDetailFragment.CommentAdapter holder, UpdateComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    public final void onClick(View view) {
        if (comment != null && comment.user != null) {
            boolean isHandler = false;
            if ((view instanceof TextView)) {
                TextView tv = (TextView) view;
                // a click that ended on a user name span is handled by the span itself
                if ((tv.getMovementMethod() instanceof UserNameSpan.UserLinkMovementMethod)) {
                    UserNameSpan.UserLinkMovementMethod movementMethod = (UserNameSpan.UserLinkMovementMethod) tv.getMovementMethod();
                    if ((movementMethod != null) && (movementMethod.handled)) {
                        return;
                    }
                }
            }
            // With no account object on the fragment, the code falls through to the reply path.
            if (holder.fragment.userAccount != null) {
                if (!holder.fragment.userAccount.isLogin) {
                    Bundle extras = android.arch.a.a.c.g("title_post", "post_comment");
                    AccountSession.getInstance().startLogin(holder.hostActivity, extras);
                } else if ((holder.fragment.userAccount.isLogin) && (comment.user.hasBlockRelation())) {
                    // The toast prefers the blocking message over the blocked one; 0 is passed
                    // only if hasBlockRelation holds while neither of the two checks is true.
                    UIUtils.displayToastWithIcon(holder.context, R.drawable.close_popup_textpage, comment.user.isBlocking() ? R.string.user_toast_has_blocking : comment.user.isBlocked() ? R.string.user_toast_has_blocked : 0);
                } else if ((holder.fragment.userAccount.isLogin) && (holder.fragment.userAccount.userId == comment.user.userId) && (holder.fragment.dataManager != null)) {
                    UpdateItemManager dataManager = holder.fragment.dataManager;
                    Context context = holder.context;
                    UpdatePost detail = holder.fragment.updateDetail;
                    UpdateComment comment = this.comment;
                    int type = holder.fragment.itemType;
                    // Deletion is offered only if all four values exist and checkCanDelete accepts
                    // the author's id, which is 0 when the author is missing; otherwise the tap
                    // does nothing.
                    if ((context != null) && (detail != null) && (comment != null) && (dataManager.checkCanDelete(comment.user != null ? comment.user.userId : 0L))) {
                        UpdateItemManager.showDeleteDialog(context, new DeleteConfirmListener(dataManager, type, detail, comment));
                    }
                } else {
                    isHandler = true;
                }
            } else {
                isHandler = true;
            }

            // Reply path: the reply targets this comment and its author in the fragment's item,
            // starts with empty text and carries the fragment's replyZzComment; the dialog is
            // shown only if it exists.
            if (isHandler) {
                holder.fragment.trackEvent("reply");
                CommentReply reply = new CommentReply(holder.fragment.itemId, comment.user, comment, "");
                reply.replyZzComment = holder.fragment.replyZzComment;

                holder.fragment.buildReplyText(comment);

                if (holder.fragment.replyDialog != null) {
                    holder.fragment.replyDialog.showForUpdate(reply);
                }
            }
        }
    }
}
