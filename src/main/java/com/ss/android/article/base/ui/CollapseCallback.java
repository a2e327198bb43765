package com.ss.android.article.base.ui;

import android.view.View;

/**
 * Event listener interface, called back when the collapse animation is done.
 */
public interface CollapseCallback {
  /**
   * On a normal end, the view's height has already been set to 0.
   */
  void onAnimationFinished(View view, boolean b);//b is true if the animation was cancelled
}
