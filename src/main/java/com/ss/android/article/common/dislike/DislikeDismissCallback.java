/*
 * Forwards the root layout's dismiss event to the dialog. The dialog then plays its closing
 * animation or dismisses at once, whichever is possible.
 */
package com.ss.android.article.common.dislike;

import com.ss.android.article.base.feature.feed.activity.DislikeRelativeLayout;

final class DislikeDismissCallback implements DislikeRelativeLayout.DislikeDismissListener
{
  private FeedActionDialog dialog;

  DislikeDismissCallback(FeedActionDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onDismiss()
  {
    this.dialog.dismissIfPossible();
  }
}
