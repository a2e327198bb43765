/*
 * Sets the right-swipe guide's root layout to GONE once the 1-to-0 alpha fade started by hideGuide
 * ends, so the transparent view no longer takes space or touches.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class RightGuideHideListener
  extends AnimatorListenerAdapter
{
  private SlideRightGuideLayout layout;
  
  RightGuideHideListener(SlideRightGuideLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    UIUtils.setViewVisibility(this.layout.rootLayout, View.GONE);
  }
}
