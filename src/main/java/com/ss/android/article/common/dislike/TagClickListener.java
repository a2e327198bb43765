/*
 * Handles a tap on a filter-word tag by toggling its selection through
 * FeedActionDialog.toggleSelected, which records the choice in the shared selectedTags map. It
 * then reads the dialog's state without changing it.
 */
package com.ss.android.article.common.dislike;

import android.view.View;
import android.widget.TextView;

final class TagClickListener
  implements View.OnClickListener
{
  private FeedActionDialog dialog;

  TagClickListener(FeedActionDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    FeedActionDialog.toggleSelected(view);
    FeedActionDialog actionDialog = this.dialog;
    FeedActionDialog.selectedTags.size();
    if (actionDialog.resources != null)
    {
      TextView titleView = actionDialog.titleView;
    }
  }
}
