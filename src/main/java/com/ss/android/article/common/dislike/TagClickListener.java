package com.ss.android.article.common.dislike;

import android.view.View;
import android.widget.TextView;

/**
 * Flips the tapped tag's selection, updating both the view and the shared selected-tag map.
 */
final class TagClickListener
  implements View.OnClickListener
{
  private DislikeDialog2 dialog;

  TagClickListener(DislikeDialog2 paramDislikeDialog2)
  {
    this.dialog = paramDislikeDialog2;
  }

  @Override
  public final void onClick(View paramView)
  {
    DislikeDialog2.toggleSelected(paramView);
    DislikeDialog2 localDialog = this.dialog;
    DislikeDialog2.selectedTags.size();
    if (localDialog.resources != null)
    {
      TextView titleView = localDialog.titleView;
    }
  }
}
