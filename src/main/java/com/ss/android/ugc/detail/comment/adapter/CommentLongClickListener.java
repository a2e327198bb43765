/*
 * Shows a long-press menu of comment actions chosen by who is viewing: the video's author looking
 * at someone else's comment, the comment's own writer, or anyone else. The chosen string array and
 * both flags go to OptionClickListener, which maps the tapped index back to an action.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.view.View;

import com.ss.android.account.AccountSession;
import com.ss.android.ugc.detail.R;

final class CommentLongClickListener implements View.OnLongClickListener {

    private CommentViewHolder holder;

    CommentLongClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(final View v) {
        if (holder.comment != null && holder.comment.user != null) {
            boolean self = holder.comment.user.mUserId == AccountSession.getInstance().userId;
            // Someone who wrote a comment on their own video counts as self, not author, because
            // isCommentAuthor excludes self.
            boolean isCommentAuthor = holder.authorId == AccountSession.getInstance().userId && !self;
            final int option = isCommentAuthor ?
                R.array.comment_author_op :
                self ?
                    R.array.comment_self_op :
                    R.array.comment_other_op;
            final String[] options = holder.itemView.getResources().getStringArray(option);
            new com.ss.android.common.dialog.AlertDialog.Builder(holder.itemView.getContext()
            ).setItems(options,
                new OptionClickListener(holder, isCommentAuthor, self))
                .create()
                .show();
            // Returning true consumes the long press once the menu is shown.
            return true;
        }
        // When no menu is shown, returning false leaves the long press unconsumed, so the item's
        // click listener can still run when the finger lifts.
        return false;
    }
}
