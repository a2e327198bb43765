/*
 * Receives show and dismiss events for BaseCommentDialog. Showing refreshes the theme and focus,
 * and dismissing stores unsent text as the static draft for the dialog's draftType.
 */
package com.ss.android.action.comment.dialog;

import android.content.DialogInterface;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.app.DialogListener;

final class DialogStateListener implements DialogListener {

  private BaseCommentDialog dialog;

  DialogStateListener(BaseCommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    BaseCommentDialog dialog = this.dialog;
    if (dialog.draftType != 0) {
      String text = null;
      if (dialog.editText != null) {
        text = dialog.editText.getText().toString();
      }

      // Empty text leaves any older draft untouched and keeps draftType, so a later dismiss can
      // still save one.
      if (!StringUtils.isEmpty(text)) {
        switch (dialog.draftType) {
          case 1:
            // Reads targetItem, which open must have set before a type 1 dialog is dismissed.
            BaseCommentDialog.groupDraft = BytesEncoder.encodeKey(String.valueOf(dialog.targetItem.mGroupId)) + "---" + text;
            break;
          case 2:
            BaseCommentDialog.replyDraft = BytesEncoder.encodeKey(String.valueOf(dialog.replyToCommentId)) + "---" + text;
            break;
        }

        dialog.draftType = 0;
      }
    }

  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    dialog.tryRefreshTheme();
  }
}
