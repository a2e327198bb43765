/*
 * Handles a tap on the whole small-picture card.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.model.FilterableAd;

final class SmallPicClickListener implements View.OnClickListener {
    private SmallPicAdView adView;
    private BaseAd ad;

    SmallPicClickListener(SmallPicAdView theAdView, BaseAd ad) {
        adView = theAdView;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        // Chooses the event tag from the ad type: detail_call for phone ads, detail_form for form
        // ads, and detail_ad for anything else. The tag is used only on the open-ad path.
        final String refer = ad instanceof PhoneVideoAd ?
                "detail_call" : ad instanceof FilterableAd ?
                "detail_form" : "detail_ad";
        // If bindAd created a downloader, the tap starts the download with mode 1 and the ad is
        // not opened.
        if (adView.downloadHelper != null) {
            adView.downloadHelper.startDownload(1);
        } else {
            // Otherwise it copies the ad's id, log extra, source and flags into click options and
            // opens the ad through its open URL or its web URL and title.
            AdActionModel.AdClickOptions.AdClickOptionsBuilder builder
                    = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
            builder.context = adView.getContext();
            builder.tag = refer;
            builder.label = "click";
            builder.adId = ad.mId;
            builder.logExtra = ad.mLogExtra;
            builder.source = ad.mSource;
            builder.interceptFlag = ad.mInterceptFlag;
            builder.disableDownloadDialog = ad.mDisableDownloadDialog;
            AdActionModel.AdClickOptions clickOptions = builder.build();
            AdActionModel.openAd(adView.getContext(), ad.mOpenUrl, ad.mWebUrl, ad.mWebTitle,
                    ad.mOrientation, clickOptions);
        }
    }
}
