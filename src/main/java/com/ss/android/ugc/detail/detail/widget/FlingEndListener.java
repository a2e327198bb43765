/*
 * When an animation ends, tells the SwipeFlingScaleLayout's scale listener, if one is set, that
 * the scale was reset; nothing happens when it starts.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FlingEndListener
  extends AnimatorListenerAdapter
{
  private SwipeFlingScaleLayout layout;
  
  FlingEndListener(SwipeFlingScaleLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    if (layout.scaleListener != null) {
      layout.scaleListener.onScaleReset();
    }
  }
}
