/*
 * Handles a tap anywhere on the ad card. For a bound ad of type 1, it creates the shared event
 * config on first use, then asks the download manager to act on the ad's download URL with action
 * type 1.
 */
package com.ss.android.article.base.feature.detail2.appad.view;

import android.view.View;

import com.ss.android.article.base.feature.download.manager.AdDownloadManager;

final class PrimaryClickListener implements View.OnClickListener {
    private AppAdView adView;

    PrimaryClickListener(AppAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        // Taps before a model is bound, or on an ad of another type, do nothing.
        if ((adView.adModel != null) && (adView.adModel.isTypeOf(1))) {
            if (adView.adDownloadConfig == null) {
                adView.adDownloadConfig = android.arch.a.a.c.h("detail_ad", "detail_download_ad");
            }
            AdDownloadManager.getInstance().action(adView.adModel.mDownloadUrl, 1, adView.adDownloadConfig, android.arch.a.a.c.a(adView.adModel));
        }
    }
}
