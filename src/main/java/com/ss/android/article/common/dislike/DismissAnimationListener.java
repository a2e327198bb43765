/*
 * Closes a FeedActionDialog when its closing scale animation ends. dismissIfPossible hands this
 * listener to startArrowAnimation.
 */
package com.ss.android.article.common.dislike;

import android.view.animation.Animation;

final class DismissAnimationListener
  implements Animation.AnimationListener
{
  private FeedActionDialog dialog;

  DismissAnimationListener(FeedActionDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    // The dialog may already be closed by the time the animation ends, so its showing state and
    // view validity are checked again before dismissing.
    if (this.dialog.isShowing() && this.dialog.isViewValid())
    {
      this.dialog.dismiss();
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public final void onAnimationStart(Animation animation)
  {
  }
}
