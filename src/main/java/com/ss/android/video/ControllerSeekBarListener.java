/*
 * Relays every seek bar event (progress changes and the start and stop of touch tracking) to the
 * layout's callback, together with the layout itself. Events that arrive while no callback is set
 * are dropped, not queued.
 */
package com.ss.android.video;

import android.widget.SeekBar;

final class ControllerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  private MediaViewLayout controller;

  ControllerSeekBarListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  /**
   * paramBoolean is the framework's fromUser flag and is passed through unchanged, so the callback
   * can tell drags from programmatic updates.
   */
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
    if (this.controller.hasCallback())
      this.controller.callback.onProgressChanged(this.controller, paramSeekBar, paramInt, paramBoolean);
  }

  public final void onStartTrackingTouch(SeekBar paramSeekBar) {
    if (this.controller.hasCallback())
      this.controller.callback.onStartTrackingTouch(this.controller, paramSeekBar);
  }

  public final void onStopTrackingTouch(SeekBar paramSeekBar) {
    if (this.controller.hasCallback())
      this.controller.callback.onStopTrackingTouch(this.controller, paramSeekBar);
  }
}
