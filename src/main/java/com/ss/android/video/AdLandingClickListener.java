/*
 * Forwards a click to the layout's callback as a landing-page request with true, and does nothing
 * when no callback is set.
 */
package com.ss.android.video;

import android.view.View;

final class AdLandingClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  AdLandingClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    if (this.controller.hasCallback())
      this.controller.callback.handleAdGoLandingClick(true);
  }
}
