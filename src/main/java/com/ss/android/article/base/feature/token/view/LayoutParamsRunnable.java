/*
 * When run, applies prepared layout params to a VideoCellBigImageLayout's cover layout; onLayout
 * posts it so the change lands after the current layout pass.
 */
package com.ss.android.article.base.feature.token.view;

import android.view.ViewGroup;

final class LayoutParamsRunnable implements Runnable {
  private VideoCellBigImageLayout layout;
  private ViewGroup.LayoutParams params;

  LayoutParamsRunnable(VideoCellBigImageLayout layout, ViewGroup.LayoutParams params) {
    this.layout = layout;
    this.params = params;
  }

  @Override public final void run() {
    layout.coverLayout.setLayoutParams(params);
  }
}
