package com.ss.android.video;

import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;

final class FullScreenClickListener implements View.OnClickListener {
  private MediaPlayerActivity activity;

  FullScreenClickListener(MediaPlayerActivity paramMediaPlayerActivity) {
    this.activity = paramMediaPlayerActivity;
  }

  public final void onClick(View view) {
    view = this.activity.fullScreenButton;
    int i;
    // The icon is chosen from the state before the toggle. The half layout is requested when the
    // full one is shown, full screen when the half one is.
    if (this.activity.halfLayoutShown) {
      i = R.drawable.shrink_fullscreen;
    } else {
      i = R.drawable.enlarge_video;
    }
    ArticleAppData.isSdkReady();
    view.setBackgroundResource(i);
    MediaPlayerActivity mediaPlayerActivity = this.activity;
    boolean bool;
    if (!this.activity.halfLayoutShown) {
      bool = true;
    } else {
      bool = false;
    } 
    mediaPlayerActivity.setFullScreenMode(bool);
  }
}
