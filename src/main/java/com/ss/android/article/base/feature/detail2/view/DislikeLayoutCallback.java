/*
 * Forwards the dislike layout's dismiss callback to the dialog, so a dismiss raised by the layout
 * closes the dialog with its animation.
 */
package com.ss.android.article.base.feature.detail2.view;

import com.ss.android.article.base.feature.feed.activity.DislikeRelativeLayout;

final class DislikeLayoutCallback implements DislikeRelativeLayout.DislikeDismissListener {

  private DislikeDialog dislikeDialog;

  DislikeLayoutCallback(DislikeDialog dislikeDialog) {
    this.dislikeDialog = dislikeDialog;
  }

  @Override
  public final void onDismiss() {
    dislikeDialog.dismissWithAnimation();
  }
}
