/*
 * Handles the closing animation of a SwipeFlingScaleLayout: when it starts it reports
 * onScaleCancel, and when it ends it reports onFinish, hides the content view, clears the
 * animating flag and finishes the activity.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FlingAnimListener
  extends AnimatorListenerAdapter
{
  private SwipeFlingScaleLayout layout;
  private boolean visible;
  
  FlingAnimListener(SwipeFlingScaleLayout layout, boolean visible)
  {
    this.layout = layout;
    // Passed unchanged to onFinish.
    this.visible = visible;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    // Each step null-checks its own target, so a layout with no listener, content view or activity
    // still ends with animating set to false.
    if (layout.scaleListener != null) {
      layout.scaleListener.onFinish(visible);
    }
    if (layout.contentView != null) {
      layout.contentView.setVisibility(View.INVISIBLE);
    }
    layout.animating = false;
    if (layout.activity != null) {
      layout.activity.finish();
    }
  }
  
  @Override
  public final void onAnimationStart(Animator animator)
  {
    if (layout.scaleListener != null) {
      layout.scaleListener.onScaleCancel();
    }
  }
}
