/*
 * Sends a full-screen toggle to the layout's callback. The handler overload is chosen from the
 * rotation setting and the resolved orientation, and nothing happens without a callback.
 */
package com.ss.android.video;

import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.OrientationHelper;

final class FullScreenToggleListener implements View.OnClickListener {
  private MediaViewLayout controller;

  FullScreenToggleListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    if (this.controller.hasCallback())
      if (ArticleAppData.obtainInstance().isVideoAccelerometerRotation()) {
        // With rotation enabled, an orientation value of exactly 8 selects the four-argument call
        // with true and false. Any other value, or rotation disabled, falls back to the
        // two-argument call.
        if (OrientationHelper.AdDisplayUtils.resolveOrientation(this.controller.orientationHelper.orientationState) == 8) {
          this.controller.callback.handleFullScreenClick(this.controller, view, true, false);
        } else {
          this.controller.callback.handleFullScreenClick(this.controller, view);
        } 
      } else {
        this.controller.callback.handleFullScreenClick(this.controller, view);
      }  
  }
}
