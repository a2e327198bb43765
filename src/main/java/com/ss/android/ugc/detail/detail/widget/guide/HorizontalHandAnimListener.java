/*
 * Chains the second pass of SlideGuideLayout's horizontal swipe guide. When the first hand's
 * animation starts, that hand is shown. When it ends, the first hand is hidden and the second hand
 * plays the same swing, slide and fade-in. The second hand's rotation listener,
 * SwipeLeftHintListener, then closes the hint.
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

final class HorizontalHandAnimListener
  extends AnimatorListenerAdapter
{
  private SlideGuideLayout layout;
  
  HorizontalHandAnimListener(SlideGuideLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    UIUtils.setViewVisibility(this.layout.horizontalSlideHandOne, View.INVISIBLE);
    // Without a second hand the chain stops here, SwipeLeftHintListener never runs, and this path
    // does not hide the hint layout.
    if (this.layout.horizontalSlideHandTwo != null)
    {
      ObjectAnimator rotation = ObjectAnimator.ofFloat(this.layout.horizontalSlideHandTwo, View.ROTATION, new float[] { 20.0F, -20.0F });
      rotation.setDuration(1000L);
      // The shared path interpolator exists only on Lollipop and later, so older versions keep the
      // default interpolator.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        rotation.setInterpolator(this.layout.pathInterpolator);
      }
      rotation.addListener(new SwipeLeftHintListener(this.layout));
      float translationX = this.layout.horizontalSlideHandTwo.getTranslationX();
      // Slides from 40dp right of the hand's current offset to 40dp left of it; with offset 0 at
      // 3x density that is 120px to -120px.
      ObjectAnimator translation = ObjectAnimator.ofFloat(this.layout.horizontalSlideHandTwo, View.TRANSLATION_X, new float[] { UIUtils.dip2Px(this.layout.getContext(), 40.0F) + translationX, translationX - UIUtils.dip2Px(this.layout.getContext(), 40.0F) });
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        translation.setInterpolator(this.layout.pathInterpolator);
      }
      translation.setDuration(1000L);
      ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.layout.horizontalSlideHandTwo, View.ALPHA, new float[] { 0.0F, 1.0F });
      fadeIn.setInterpolator(new LinearInterpolator());
      fadeIn.setDuration(120L);
      AnimatorSet set = new AnimatorSet();
      set.play(rotation).with(translation).with(fadeIn);
      // A 200 ms pause separates the first hand's pass from the second.
      set.setStartDelay(200L);
      set.start();
    }
  }
  
  @Override
  public final void onAnimationStart(Animator animator)
  {
    UIUtils.setViewVisibility(this.layout.horizontalSlideHandOne, View.VISIBLE);
  }
}
