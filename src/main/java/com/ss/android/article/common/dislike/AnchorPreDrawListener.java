package com.ss.android.article.common.dislike;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Returning true lets the pending draw pass go ahead unchanged.
 */
final class AnchorPreDrawListener
  implements ViewTreeObserver.OnPreDrawListener
{
  private DislikeDialog2 dialog;

  AnchorPreDrawListener(DislikeDialog2 paramDislikeDialog2)
  {
    this.dialog = paramDislikeDialog2;
  }

  @Override
  public final boolean onPreDraw()
  {
    View anchorView = this.dialog.anchorView;
    return true;
  }
}
