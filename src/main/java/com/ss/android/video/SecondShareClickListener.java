/*
 * Forwards a share click to the layout's callback with the value 2, while the first share listener
 * uses 1; nothing happens without a callback.
 */
package com.ss.android.video;

import android.view.View;

final class SecondShareClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  SecondShareClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    if (this.controller.hasCallback())
      this.controller.callback.handleItemShareClick(2);
  }
}
