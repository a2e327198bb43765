/*
 * Sends a download button click to the shared download manager with click type 2, using the model
 * given at construction. The download config is created on first use and cached on the view, where
 * AdClickListener reuses it.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.AppDownloadAd;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;

final class DownloadClickListener implements View.OnClickListener {
    private PictureDetailAdView adView;
    private AppDownloadAd adModel;

    DownloadClickListener(PictureDetailAdView outer, AppDownloadAd model) {
        this.adView = outer;
        this.adModel = model;
    }

    @Override
    public final void onClick(View view) {
        if (adView.downloadParams == null) {
            adView.downloadParams = android.arch.a.a.c.h("detail_ad", "detail_download_ad");
        }
        AdDownloadManager.getInstance().handleClick(adModel.downloadUrl, 2, adView.downloadParams, android.arch.a.a.c.a(adModel));
    }
}
