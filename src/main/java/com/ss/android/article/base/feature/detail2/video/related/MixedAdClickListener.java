/*
 * Reports a click on the host's mixed ad, passing the host's activity; clicks arrive before the
 * host has article info are ignored.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.View;

final class MixedAdClickListener implements View.OnClickListener {

  private VideoDetailRelatedView host;

  MixedAdClickListener(VideoDetailRelatedView host) {
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    if (host.articleInfo != null) {
      host.reportAdClick(host.activity, host.articleInfo.mixedAd);
    }
  }
}
