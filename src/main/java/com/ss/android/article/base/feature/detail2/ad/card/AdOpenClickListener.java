/*
 * Handles a click on a video ad card's open button. When the owning view has a download helper,
 * the click starts a download. Otherwise it builds click options from the ad's fields and opens
 * the ad through its open URL or web URL.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;

/**
 * Keeps the owning card view and the ad it was created for, so the same listener instance always
 * acts on that ad.
 */
final class AdOpenClickListener implements View.OnClickListener {
    private BaseAd ad;
    private VideoAdView owner;

    AdOpenClickListener(VideoAdView view, BaseAd baseAd) {
        this.owner = view;
        this.ad = baseAd;
    }

    @Override
    public final void onClick(View view) {
        String tag;
        // Phone ads log under "detail_call" and all other ads under "detail_ad"; the tag is only
        // used in the open branch below.
        boolean isPhoneVideoAd = this.ad instanceof PhoneVideoAd;
        if (isPhoneVideoAd) {
            tag = "detail_call";
        } else {
            tag = "detail_ad";
        }
        // Which branch runs depends only on whether the owner has a download helper at click time,
        // not on the ad type.
        if (this.owner.downloadHelper != null) {
            // Passes 1 here, while VideoDownloadClickListener passes 2 for the same helper.
            this.owner.downloadHelper.startDownload(1);
        } else {
            // Copies the ad's id, log extra, source, intercept flag and download-dialog flag into
            // the options, so the open call logs and behaves per ad.
            AdActionModel.AdClickOptions.AdClickOptionsBuilder builder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
            builder.context = this.owner.getContext();
            builder.tag = tag;
            builder.label = "click";
            builder.adId = this.ad.mId;
            builder.logExtra = this.ad.mLogExtra;
            builder.source = this.ad.mSource;
            builder.interceptFlag = this.ad.mInterceptFlag;
            builder.disableDownloadDialog = this.ad.mDisableDownloadDialog;
            AdActionModel.AdClickOptions options = builder.build();
            // Passes both the open URL and the web URL along with the web title and orientation,
            // so openAd can choose between them.
            AdActionModel.openAd(this.owner.getContext(), this.ad.mOpenUrl, this.ad.mWebUrl, this.ad.mWebTitle, this.ad.mOrientation, options);
        }
    }
}
