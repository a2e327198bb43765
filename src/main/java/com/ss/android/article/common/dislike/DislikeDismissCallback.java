package com.ss.android.article.common.dislike;

import com.ss.android.article.base.feature.feed.activity.DislikeRelativeLayout;

/**
 * Sends the layout's dismiss request through the animated close path.
 */
final class DislikeDismissCallback implements DislikeRelativeLayout.DislikeDismissListener
{
  private DislikeDialog2 dialog;

  DislikeDismissCallback(DislikeDialog2 paramDislikeDialog2)
  {
    this.dialog = paramDislikeDialog2;
  }

  @Override
  public final void onDismiss()
  {
    this.dialog.dismissIfPossible();
  }
}
