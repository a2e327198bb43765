/*
 * Pre-draw hook bound to a FeedActionDialog that reads the dialog's anchor view and always returns
 * true, so drawing proceeds.
 */
package com.ss.android.article.common.dislike;

import android.view.View;
import android.view.ViewTreeObserver;

final class AnchorPreDrawListener
  implements ViewTreeObserver.OnPreDrawListener
{
  private FeedActionDialog dialog;

  AnchorPreDrawListener(FeedActionDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final boolean onPreDraw()
  {
    View anchorView = this.dialog.anchorView;
    return true;
  }
}
