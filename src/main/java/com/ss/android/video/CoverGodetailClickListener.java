package com.ss.android.video;

import android.view.View;

final class CoverGodetailClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  CoverGodetailClickListener(MediaViewLayout paramMediaViewLayout) {
    this.controller = paramMediaViewLayout;
  }

  public final void onClick(View paramView) {
    // The cover is hidden even when no callback is attached.
    this.controller.coverLayout.setVisibility(View.GONE);
    if (this.controller.hasCallback())
      this.controller.callback.handleVideoCoverGodetail(this.controller, paramView);
  }
}
