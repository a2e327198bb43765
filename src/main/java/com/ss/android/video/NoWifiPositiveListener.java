/*
 * Handles the positive button of the no-Wi-Fi dialog. It first records in the app data that
 * playback is allowed, even when the layout has no callback, then calls the callback's positive
 * handler.
 */
package com.ss.android.video;

import android.content.DialogInterface;

import com.ss.android.article.base.app.ArticleAppData;

final class NoWifiPositiveListener
  implements DialogInterface.OnClickListener
{
  private MediaViewLayout layout;

  NoWifiPositiveListener(MediaViewLayout paramMediaViewLayout)
  {
    this.layout = paramMediaViewLayout;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    ArticleAppData.obtainInstance().setAllowPlay(true);
    if (this.layout.hasCallback())
      this.layout.callback.handleNoWifiPositiveClick();
  }
}
