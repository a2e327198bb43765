/*
 * Seeks the activity's playback to the bar's progress, but only while the user is dragging the
 * thumb.
 */
package com.ss.android.video;

import android.widget.SeekBar;

final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
  private MediaPlayerActivity activity;
  /**
   * True only between the start and stop of touch tracking, so progress changes outside that
   * window, such as setProgress calls from playback updates, never trigger a seek.
   */
  private boolean dragging;

  ProgressSeekListener(MediaPlayerActivity paramMediaPlayerActivity) {
    this.activity = paramMediaPlayerActivity;
    this.dragging = false;
  }

  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
    if (this.dragging)
      this.activity.seekToProgress(paramInt);
  }

  public final void onStartTrackingTouch(SeekBar paramSeekBar) {
    this.dragging = true;
  }

  public final void onStopTrackingTouch(SeekBar paramSeekBar) {
    this.dragging = false;
  }
}
