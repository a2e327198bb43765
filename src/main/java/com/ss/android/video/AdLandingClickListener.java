package com.ss.android.video;

import android.view.View;

final class AdLandingClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  AdLandingClickListener(MediaViewLayout paramMediaViewLayout) {
    this.controller = paramMediaViewLayout;
  }

  public final void onClick(View paramView) {
    // The click is dropped when no callback is attached.
    if (this.controller.hasCallback())
      this.controller.callback.handleAdGoLandingClick(true);
  }
}
