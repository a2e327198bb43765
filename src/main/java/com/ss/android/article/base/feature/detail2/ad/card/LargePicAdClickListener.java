package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.model.FilterableAd;

final class LargePicAdClickListener implements View.OnClickListener
{
	private BaseAd ad;
    private DetailAdLargePicLayout layout;
    
    LargePicAdClickListener(DetailAdLargePicLayout adView, BaseAd baseAd)
    {
        layout = adView;
        ad = baseAd;
    }

    /**
     * When a downloader exists, a click starts the download with argument 1, and the tag computed
     * here goes unused.
     */
    @Override
    public final void onClick(final View view) {
        String tag;
        // PhoneVideoAd is tested before FilterableAd, so call ads get the call tag.
        if (ad instanceof PhoneVideoAd) {
            tag = "detail_call";
        }
        else if (ad instanceof FilterableAd) {
            tag = "detail_form";
        }
        else {
            tag = "detail_ad";
        }
        if (layout.downloader != null) {
            layout.downloader.startDownload(1);
            return;
        }
        // Without a downloader, the ad is opened through its URLs. Id, log extra, source and
        // intercept flags are all taken from the bound ad.
        final AdActionModel.AdClickOptions.AdClickOptionsBuilder adClickOptionsBuilder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
        adClickOptionsBuilder.context = layout.getContext();
        adClickOptionsBuilder.tag = tag;
        adClickOptionsBuilder.label = "click";
        adClickOptionsBuilder.adId = ad.mId;
        adClickOptionsBuilder.logExtra = ad.mLogExtra;
        adClickOptionsBuilder.source = ad.mSource;
        adClickOptionsBuilder.interceptFlag = ad.mInterceptFlag;
        adClickOptionsBuilder.disableDownloadDialog = ad.mDisableDownloadDialog;
        AdActionModel.openAd(layout.getContext(), ad.mOpenUrl, ad.mWebUrl, ad.mWebTitle, ad.mOrientation, adClickOptionsBuilder.build());
    }
}
