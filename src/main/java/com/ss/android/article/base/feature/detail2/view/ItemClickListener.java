/*
 * Handles a tap on a dislike row: toggleSelected flips that row, then the title is refreshed from
 * the updated selected count.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

  private DislikeDialog dislikeDialog;

  ItemClickListener(DislikeDialog dislikeDialog) {
    this.dislikeDialog = dislikeDialog;
  }

  @Override
  public final void onClick(View v) {
    // toggle selected display
    dislikeDialog.toggleSelected(v);
    dislikeDialog.updateTitle(dislikeDialog.selectedCount);
  }
}
