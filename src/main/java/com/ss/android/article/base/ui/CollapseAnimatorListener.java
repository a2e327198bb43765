/*
 * Ends a collapse animation: on a normal end it pins the view's layout height at 0, then reports
 * to the callback. On cancel it only reports to the callback.
 */
package com.ss.android.article.base.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animator listener for the collapse animation.
 */
public  final class CollapseAnimatorListener implements Animator.AnimatorListener {
  private final View view;
  private CollapseCallback listener;
  public CollapseAnimatorListener(View view,CollapseCallback listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    //do nothing
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Writing 0 directly makes the final collapsed height explicit rather than relying on the last
    // animated frame.
    layoutParams.height = 0;
    view.setLayoutParams(layoutParams);
    // The callback is optional; false marks a normal finish, while onAnimationCancel passes true.
    if(listener!=null) listener.onAnimationFinished(view, false);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    if(listener!=null) listener.onAnimationFinished(view,true);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    //do nothing.
  }
}
