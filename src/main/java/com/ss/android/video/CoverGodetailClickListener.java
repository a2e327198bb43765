/*
 * Hides the cover layout first, so it goes away even without a callback, and then asks the
 * callback to open the detail view for this layout.
 */
package com.ss.android.video;

import android.view.View;

final class CoverGodetailClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  CoverGodetailClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    this.controller.coverLayout.setVisibility(View.GONE);
    if (this.controller.hasCallback())
      this.controller.callback.handleVideoCoverGodetail(this.controller, view);
  }
}
