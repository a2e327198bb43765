/*
 * Chains the second pass of SlideGuideLayout's user-info guide. When the first hand's animation
 * starts, that hand is shown. When it ends, the first hand is hidden and the second hand plays a
 * swing, an upward slide and a fade-in. The second hand's rotation listener,
 * UserInfoLayerListener, then closes the guide.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bytedance.common.utility.UIUtils;

public final class UserInfoHandAnimListener
  extends AnimatorListenerAdapter
{
  private SlideGuideLayout layout;
  
  public UserInfoHandAnimListener(SlideGuideLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    UIUtils.setViewVisibility(this.layout.userInfoSlideHandOne, View.INVISIBLE);
    // If the second hand is null the chain stops, and UserInfoLayerListener never runs.
    if (this.layout.userInfoSlideHandTwo != null)
    {
      // The swing runs from -10 to 20 degrees, unlike the horizontal guide's 20 to -20.
      ObjectAnimator rotation = ObjectAnimator.ofFloat(this.layout.userInfoSlideHandTwo, View.ROTATION, new float[] { -10.0F, 20.0F });
      rotation.setDuration(1000L);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        rotation.setInterpolator(this.layout.pathInterpolator);
      }
      rotation.addListener(new UserInfoLayerListener(this.layout));
      float translationY = this.layout.userInfoSlideHandTwo.getTranslationY();
      // Moves up 80dp from the current offset; at 3x density with offset 0 that is 0 to -240px.
      ObjectAnimator translation = ObjectAnimator.ofFloat(this.layout.userInfoSlideHandTwo, View.TRANSLATION_Y, new float[] { translationY, translationY - UIUtils.dip2Px(this.layout.getContext(), 80.0F) });
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        translation.setInterpolator(this.layout.pathInterpolator);
      }
      translation.setDuration(1000L);
      ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.layout.userInfoSlideHandTwo, View.ALPHA, new float[] { 0.0F, 1.0F });
      fadeIn.setInterpolator(new LinearInterpolator());
      fadeIn.setDuration(120L);
      AnimatorSet set = new AnimatorSet();
      set.play(rotation).with(translation).with(fadeIn);
      // A 200 ms pause follows the first hand's pass.
      set.setStartDelay(200L);
      set.start();
    }
  }
  
  @Override
  public final void onAnimationStart(Animator animator)
  {
    UIUtils.setViewVisibility(this.layout.userInfoSlideHandOne, View.VISIBLE);
  }
}
