package com.ss.android.action.comment.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

  private BaseCommentDialog shareDialog;

  CancelClickListener(BaseCommentDialog shareDialog) {
    this.shareDialog = shareDialog;
  }

  @Override
  public final void onClick(View view) {
    BaseCommentDialog dialog1 = this.shareDialog;
    long groupId = dialog1.targetItem != null ? dialog1.targetItem.mGroupId : 0L;
    android.arch.a.a.c.a(dialog1.context, "comment", "write_cancel", groupId, 0L);
    // 0 is View.VISIBLE. While the posting cover shows, cancel only logs and the dialog stays
    // open.
    if (dialog1.headerCover.getVisibility() != View.VISIBLE) {
      dialog1.inputMethodManager.hideSoftInputFromWindow(dialog1.editText.getWindowToken(), 0);
      dialog1.dismiss();
    }

  }
}
