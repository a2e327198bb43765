/*
 * Reads an Integer tag from the layout's ad action view and, when a callback is set, uses it to
 * choose between two ad actions.
 */
package com.ss.android.video;

import android.view.View;

final class AdSkipClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  AdSkipClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    Object object = this.controller.adActionLayout.getTag();
    if (object != null && object instanceof Integer && this.controller.hasCallback())
      if (((Integer)object).intValue() > 0) {
        this.controller.callback.handleTrySkipAdClick();
      } else {
        this.controller.callback.handleAdJumpClick();
      }  
  }
}
