/*
 * Sends a back click to the layout's callback. It uses the full-screen variant while the
 * full-screen cover is visible and the plain one otherwise, and does nothing without a callback.
 */
package com.ss.android.video;

import android.view.View;

final class BackPressClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  BackPressClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    if (this.controller.hasCallback())
      if (this.controller.isFullscreenCoverVisible()) {
        this.controller.callback.handleFullScreenBackClick(this.controller, view);
      } else {
        this.controller.callback.handleBackClick(this.controller, view);
      }  
  }
}
