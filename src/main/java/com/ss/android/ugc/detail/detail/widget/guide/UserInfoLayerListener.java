/*
 * Listens to the user-info guide's second hand. It shows the hand when the animation starts. When
 * the animation ends, it hides the user-info layer and calls onGuideComplete unless a touch
 * already reported completion.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class UserInfoLayerListener
  extends AnimatorListenerAdapter
{
  private SlideGuideLayout layout;
  
  UserInfoLayerListener(SlideGuideLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    UIUtils.setViewVisibility(this.layout.userInfoLayerGuide, View.GONE);
    // With no listener set, the dismissRequested flag is left as it is.
    if (this.layout.listener != null) {
      // A touch already reported the dismissal; only clear the flag.
      if (this.layout.dismissRequested) {
        this.layout.dismissRequested = false;
      } else {
        this.layout.listener.onGuideComplete();
      }
    }
  }
  
  @Override
  public final void onAnimationStart(Animator animator)
  {
    UIUtils.setViewVisibility(this.layout.userInfoSlideHandTwo, View.VISIBLE);
  }
}
