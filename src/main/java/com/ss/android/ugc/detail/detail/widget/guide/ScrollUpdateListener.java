/*
 * Per-frame scroll for the power guide: moves the ViewPager to startX plus distance scaled by the
 * animated fraction and leaves its Y alone. It does nothing while no pager can be found.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.ValueAnimator;

public final class ScrollUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private float distance;
  private SlideRightPowerGuideLayout layout;
  private float startX;
  
  public ScrollUpdateListener(SlideRightPowerGuideLayout layout, float startX, float distance)
  {
    this.layout = layout;
    this.startX = startX;
    this.distance = distance;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator)
  {
    if (this.layout.ensureViewPager()) {
      // With startX 100 and distance 200, fraction 0.5 scrolls to x 200.
      this.layout.viewPager.scrollTo((int)(this.startX + this.distance * animator.getAnimatedFraction()), this.layout.viewPager.getScrollY());
    }
  }
}
