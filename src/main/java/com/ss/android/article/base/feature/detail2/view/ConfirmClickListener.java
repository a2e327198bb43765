/*
 * Handles a click on the dislike dialog's confirm button, identified as title_ok_btn. It closes
 * the dialog with animation, tells confirmListener, and then reports "dislike" or "final_dislike"
 * to the ad listener. Any throwable is caught and logged, so the click handler never throws.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.view.View;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.R;

final class ConfirmClickListener implements View.OnClickListener {

  private DislikeDialog dislikeDialog;

  ConfirmClickListener(DislikeDialog dislikeDialog) {
    this.dislikeDialog = dislikeDialog;
  }

  @Override
  public final void onClick(View v) {
    try {
      if (v.getId() == R.id.title_ok_btn) {
        dislikeDialog.dismissWithAnimation();
        if (dislikeDialog.confirmListener != null) {
          dislikeDialog.confirmListener.onFinished();
        }

        if (dislikeDialog.listener != null) {
          // selectedCount is kept by toggleSelected, so zero means the user confirmed without
          // choosing any reason.
          if (dislikeDialog.selectedCount == 0) {
            dislikeDialog.listener.onAdDislikeEvent("dislike");
          } else {
            dislikeDialog.listener.onAdDislikeEvent("final_dislike");
          }
        }
      }
    } catch (Throwable t) {
      Logger.e("CommentDislikeDialog",
          "error occurs in DislikeDialog.clickedListener, " + t.toString());
    }
  }
}
