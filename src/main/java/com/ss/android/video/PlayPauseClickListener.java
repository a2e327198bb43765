/*
 * Toggles playback on the activity and sets the play button icon to match the state it just
 * entered.
 */
package com.ss.android.video;

import android.view.View;

final class PlayPauseClickListener implements View.OnClickListener {
  private MediaPlayerActivity activity;

  PlayPauseClickListener(MediaPlayerActivity paramMediaPlayerActivity) {
    this.activity = paramMediaPlayerActivity;
  }

  public final void onClick(View view) {
    // A completed video restarts: the flag is cleared, message 104 is sent to the handler,
    // playback starts and the pause icon is shown. The early return keeps the isPlaying branch
    // from running afterwards.
    if (this.activity.isCompleted) {
      this.activity.isCompleted = false;
      this.activity.handler.sendEmptyMessage(104);
      this.activity.startPlayback();
      this.activity.playButton.setBackgroundResource(R.drawable.new_pause_video);
      return;
    }
    // Otherwise, a playing video pauses and shows the play icon, and a stopped one starts and
    // shows the pause icon.
    if (this.activity.isPlaying()) {
      this.activity.pausePlayback();
      this.activity.playButton.setBackgroundResource(R.drawable.new_play_video);
      return;
    }
    this.activity.startPlayback();
    this.activity.playButton.setBackgroundResource(R.drawable.new_pause_video);
  }
}
