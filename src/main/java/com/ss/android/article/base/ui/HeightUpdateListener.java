/*
 * Copies each animated value into the view's layout height and reapplies the params. The value
 * must be an Integer, as with ValueAnimator.ofInt, or the cast throws.
 */
package com.ss.android.article.base.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
  private final View view;
  private final ViewGroup.LayoutParams layoutParams;

  public HeightUpdateListener(View view) {
    this.view = view;
    // Params are captured once, so the view needs layout params before construction.
    this.layoutParams = view.getLayoutParams();
  }
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
  layoutParams.height = (int) animation.getAnimatedValue();
    view.setLayoutParams(layoutParams);
  }

}
