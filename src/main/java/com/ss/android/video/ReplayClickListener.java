/*
 * Clears the end-of-video share overlay and, if it is visible, the third-party image, and then
 * asks the layout's callback to replay. The hiding happens even when there is no callback.
 */
package com.ss.android.video;

import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class ReplayClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  ReplayClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    UIUtils.setViewVisibility(this.controller.finishShareLayout, View.GONE);
    if (this.controller.thirdPartyImage.getVisibility() == View.VISIBLE)
      UIUtils.setViewVisibility(this.controller.thirdPartyImage, View.GONE);
    if (this.controller.hasCallback())
      this.controller.callback.handleReplayClick(); 
  }
}
