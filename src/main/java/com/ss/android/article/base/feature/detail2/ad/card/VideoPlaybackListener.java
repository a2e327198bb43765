/*
 * Form dialog show and dismiss listener that pauses a playing video while the form is open. onShow
 * records in formShown whether the video was playing and releases it if so. onDismiss restarts
 * playback only when that flag is set, so a video that was not playing stays stopped.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;

final class VideoPlaybackListener
  implements FormAdDialog.FormAdListener
{
  private FormAdClickListener owner;

  VideoPlaybackListener(FormAdClickListener clickListener)
  {
    this.owner = clickListener;
  }

  @Override
  public final void onDismiss()
  {
    if (this.owner.owner.formShown)
      this.owner.owner.playVideo();
  }

  @Override
  public final void onShow()
  {
    this.owner.owner.formShown = this.owner.owner.videoController.isVideoPlaying();
    if (this.owner.owner.formShown)
      this.owner.owner.releaseVideo();
  }
}
