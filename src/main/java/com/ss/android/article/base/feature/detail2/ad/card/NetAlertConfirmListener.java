/*
 * Dialog click handler. It allows playback in the app data, starts the video view's playback, and
 * then passes "net_alert_confirm" with both ids to c.a, as the cancel handler does.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.content.DialogInterface;

final class NetAlertConfirmListener
  implements DialogInterface.OnClickListener
{
  private VideoAdView owner;
  private long adId;

  NetAlertConfirmListener(VideoAdView videoAdView, long groupId)
  {
    this.owner = videoAdView;
    this.adId = groupId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.owner.appData.setAllowPlay(true);
    this.owner.playVideo();
    android.arch.a.a.c.a(this.owner.getContext(), "video", "net_alert_confirm", this.adId, this.owner.adId);
  }
}
