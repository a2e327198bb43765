/*
 * When an animation ends, hides the power icon and sets its offset back to zero, then snaps the
 * ViewPager to targetX unless guideState is 2.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResetScrollEndListener
  extends AnimatorListenerAdapter
{
  private SlideRightPowerGuideLayout layout;
  private float targetX;
  
  public ResetScrollEndListener(SlideRightPowerGuideLayout layout, float targetX)
  {
    this.layout = layout;
    this.targetX = targetX;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    super.onAnimationEnd(animator);
    this.layout.powerIcon.setAlpha(0.0F);
    this.layout.powerIcon.setTranslationX(0.0F);
    // If the pager can't be found, only the icon is reset.
    if (this.layout.ensureViewPager()) {
      switch (this.layout.guideState)
      {
      case 2: 
        break;
      default: 
        this.layout.viewPager.scrollTo((int)this.targetX, this.layout.viewPager.getScrollY());
        break;
      }
    }
  }
}
