/*
 * Forwards a share click to the layout's callback with the value 1; the matching second share
 * listener passes 2 instead.
 */
package com.ss.android.video;

import android.view.View;

final class FirstShareClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  FirstShareClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    if (this.controller.hasCallback())
      this.controller.callback.handleItemShareClick(1);
  }
}
