/*
 * Dialog button listener that deletes the one comment it was built with through
 * AnswerDetailFragment.deleteComment. The button index is ignored.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.DialogInterface;

import com.ss.android.action.comment.model.CommentItem;

final class CommentDeleteClickListener implements DialogInterface.OnClickListener {
   private AnswerDetailFragment fragment;
   private CommentItem item;

   CommentDeleteClickListener(AnswerDetailFragment fragment, CommentItem item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.fragment.deleteComment(this.item);
   }
}
