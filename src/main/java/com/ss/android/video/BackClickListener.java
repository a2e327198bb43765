/*
 * Sends a click on its view to the activity's back handling, the same path the back key takes.
 */
package com.ss.android.video;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private MediaPlayerActivity activity;

  BackClickListener(MediaPlayerActivity paramMediaPlayerActivity) {
    this.activity = paramMediaPlayerActivity;
  }

  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
