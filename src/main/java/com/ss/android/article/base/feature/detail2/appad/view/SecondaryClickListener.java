/*
 * Handles a tap on the card's action button. For a bound ad of type 1, it creates the shared event
 * config if needed, then asks the download manager to act on the ad's download URL with action
 * type 2.
 */
package com.ss.android.article.base.feature.detail2.appad.view;

import android.view.View;

import com.ss.android.article.base.feature.download.manager.AdDownloadManager;

final class SecondaryClickListener implements View.OnClickListener {
    private AppAdView adView;

    SecondaryClickListener(AppAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        // As with the card listener, a missing model or another ad type makes the tap a no-op.
        if ((adView.adModel != null) && (adView.adModel.isTypeOf(1))) {
            if (adView.adDownloadConfig == null) {
                adView.adDownloadConfig = android.arch.a.a.c.h("detail_ad", "detail_download_ad");
            }
            AdDownloadManager.getInstance().action(adView.adModel.mDownloadUrl, 2, adView.adDownloadConfig, android.arch.a.a.c.a(adView.adModel));
        }
    }
}
