/*
 * Starts the card's app download with mode 2 when the download button is tapped, and does nothing
 * if the card has no downloader.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

final class SmallPicDownloadListener implements View.OnClickListener {
    private SmallPicAdView adView;

    SmallPicDownloadListener(SmallPicAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        if (adView.downloadHelper != null) {
            adView.downloadHelper.startDownload(2);
        }
    }
}
