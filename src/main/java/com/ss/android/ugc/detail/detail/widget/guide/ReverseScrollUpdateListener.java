/*
 * Mirror of the forward scroll: each animation frame moves the ViewPager from startX + distance
 * back toward startX and keeps its Y.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.ValueAnimator;

public final class ReverseScrollUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private float distance;
  private SlideRightPowerGuideLayout layout;
  private float startX;
  
  public ReverseScrollUpdateListener(SlideRightPowerGuideLayout layout, float startX, float distance)
  {
    this.layout = layout;
    this.startX = startX;
    this.distance = distance;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator)
  {
    if (this.layout.ensureViewPager()) {
      // Fraction 0 gives startX + distance and fraction 1 gives startX; with startX 0 and distance
      // 300, fraction 0.25 scrolls to 225.
      this.layout.viewPager.scrollTo((int)(this.startX + this.distance - this.distance * animator.getAnimatedFraction()), this.layout.viewPager.getScrollY());
    }
  }
}
