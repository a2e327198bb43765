/*
 * Sends a tap on an app ad's button to downloadAd with click source 2, while item taps use 1.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class DownloadClickListener implements View.OnClickListener {
    private AdFeedViewHolder host;

    DownloadClickListener(AdFeedViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.downloadAd(2);
    }
}
