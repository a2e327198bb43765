/*
 * Dialog click handler. It passes the video view's context, "video", "net_alert_cancel", the id
 * given at construction and the view's own ad id to c.a.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.content.DialogInterface;

final class NetAlertCancelListener
  implements DialogInterface.OnClickListener
{
  private VideoAdView owner;
  private long adId;

  NetAlertCancelListener(VideoAdView videoAdView, long groupId)
  {
    this.owner = videoAdView;
    // The constructor's groupId is stored as adId and sent alongside the view's own adId.
    this.adId = groupId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    android.arch.a.a.c.a(this.owner.getContext(), "video", "net_alert_cancel", this.adId, this.owner.adId);
  }
}
