/*
 * Handles a tap on one row of the feed action dialog by passing the row's ActionItem tag to the
 * dialog's callback and then closing the dialog through its animated dismiss.
 */
package com.ss.android.article.common.dislike;

import android.view.View;

import com.ss.android.article.base.feature.feed.model.ActionItem;

final class ActionItemClickListener
  implements View.OnClickListener
{
  private FeedActionDialog dialog;

  ActionItemClickListener(FeedActionDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    Object tag = view.getTag();
    // Taps are ignored, and the dialog stays open, when no callback was given or the tapped view
    // carries no ActionItem tag.
    if ((this.dialog.callback != null) && (tag instanceof ActionItem))
    {
      FeedActionDialog actionDialog = this.dialog;
      if (actionDialog.cellRef != null)
      {
        actionDialog.cellRef.hasFilterWords();
      }
      if ((this.dialog.callback != null) && (tag instanceof ActionItem))
      {
        this.dialog.callback.onCallback((ActionItem) tag);
      }
      this.dialog.dismissIfPossible();
    }
  }
}
