/*
 * Handles a click on the picture detail ad using the view's current ad model, which is read at
 * click time. Web ads first log a content click. App ads then go to the shared download manager.
 * Any other type builds click options and tries the open url or web url, and falls back to the
 * in-app browser. A null model makes the click do nothing.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.View;

import com.ss.android.ad.model.AdActionModel;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.common.ad.AdEventLogger;

final class AdClickListener implements View.OnClickListener {

    private PictureDetailAdView adView;

    AdClickListener(PictureDetailAdView outer) {
        this.adView = outer;
    }

    @Override
    public final void onClick(View view) {

        // log web ad content click
        if (adView.adModel != null && adView.adModel.isType("web")) {
            AdEventLogger.logEventDefaultValue(adView.getContext(),
                    adView.logTag, "ad_content", adView.adModel.mId, adView.adModel.mLogExtra, 1);
        }

        if (adView.adModel != null && adView.adModel.isType("app")) {
            // The config is built once and stored on the view, so this listener and
            // DownloadClickListener share one instance.
            if (adView.downloadParams == null) {
                adView.downloadParams = android.arch.a.a.c.h("detail_ad", "detail_download_ad");
            }
            // This listener passes click type 1; the download button passes 2 for the same url.
            AdDownloadManager.getInstance().handleClick(adView.adModel.downloadUrl, 1, adView.downloadParams, android.arch.a.a.c.a(adView.adModel));
        } else if (adView.adModel != null) {
            AdActionModel.AdClickOptions.AdClickOptionsBuilder builder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
            builder.context = adView.getContext();
            builder.tag = adView.logTag;
            builder.label = "click";
            builder.adId = adView.adModel.mId;
            builder.logExtra = adView.adModel.mLogExtra;
            builder.source = adView.adModel.source;
            builder.interceptFlag = adView.adModel.mInterceptFlag;
            builder.disableDownloadDialog = adView.adModel.mDisableDownloadDialog;
            AdActionModel.AdClickOptions options = builder.build();
            // Only a false result from openAdUrl leads to openInBrowser, and that method does
            // nothing unless the web url is non-empty and valid.
            if (!AdActionModel.openAdUrl(adView.getContext(),
                    adView.adModel.mOpenUrl,
                    adView.adModel.mWebUrl, options)) {
                PictureDetailAdView.openInBrowser(adView, adView.getContext(), adView.adModel);
            }
        }
    }
}
