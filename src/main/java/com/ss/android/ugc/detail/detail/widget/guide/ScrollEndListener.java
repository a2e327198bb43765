/*
 * Snaps the ViewPager to startX + distance, the end point the per-frame scroll aims at, when the
 * animation ends. guideState 2 leaves the pager where it is, and nothing happens if the pager
 * can't be found.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScrollEndListener
  extends AnimatorListenerAdapter
{
  private float distance;
  private SlideRightPowerGuideLayout layout;
  private float startX;
  
  public ScrollEndListener(SlideRightPowerGuideLayout layout, float startX, float distance)
  {
    this.layout = layout;
    this.startX = startX;
    this.distance = distance;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    super.onAnimationEnd(animator);
    if (this.layout.ensureViewPager()) {
      switch (this.layout.guideState)
      {
      case 2: 
        break;
      default: 
        this.layout.viewPager.scrollTo((int)(this.startX + this.distance), this.layout.viewPager.getScrollY());
        break;
      }
    }
  }
}
