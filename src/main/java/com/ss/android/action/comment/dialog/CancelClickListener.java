/*
 * The back button's click handler. It reads the dialog's package-visible fields, then hides the
 * keyboard and dismisses the dialog.
 */
package com.ss.android.action.comment.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

  private BaseCommentDialog shareDialog;

  CancelClickListener(BaseCommentDialog shareDialog) {
    this.shareDialog = shareDialog;
  }

  @Override
  public final void onClick(View view) {
    BaseCommentDialog dialog = this.shareDialog;
    // Falls back to group id 0 when no target was set.
    long groupId = dialog.targetItem != null ? dialog.targetItem.mGroupId : 0L;
    android.arch.a.a.c.a(dialog.context, "comment", "write_cancel", groupId, 0L);
    // While the posting cover shows, cancel only logs and the dialog stays open.
    if (dialog.headerCover.getVisibility() != View.VISIBLE) {
      dialog.inputMethodManager.hideSoftInputFromWindow(dialog.editText.getWindowToken(), 0);
      dialog.dismiss();
    }

  }
}
