/*
 * Click handler for an embedded ad. It builds click options from the layout's adInfo and opens the
 * ad through AdActionModel.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.View;

import com.ss.android.ad.model.AdActionModel;

final class PictureAdClickListener implements View.OnClickListener {

    private PictureDetailLayout.PictureAdapter holder;

    PictureAdClickListener(PictureDetailLayout.PictureAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Tag "embeded_ad" and label "click" are fixed. The id, log extra, source and flags come
        // from adInfo, which must be non-null when a click arrives.
        AdActionModel.AdClickOptions.AdClickOptionsBuilder builder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
        builder.context = holder.layout.getContext();
        builder.tag = "embeded_ad";
        builder.label = "click";
        builder.adId = holder.layout.adInfo.mId;
        builder.logExtra = holder.layout.adInfo.mLogExtra;
        builder.source = holder.layout.adInfo.source;
        builder.interceptFlag = holder.layout.adInfo.mInterceptFlag;
        builder.disableDownloadDialog = holder.layout.adInfo.mDisableDownloadDialog;
        AdActionModel.AdClickOptions adClickOptions = builder.build();
        AdActionModel.openAd(holder.layout.getContext(),
                holder.layout.adInfo.mOpenUrl, holder.layout.adInfo.mWebUrl, holder.layout.adInfo.mWebTitle,
                holder.layout.adInfo.mOrientation, adClickOptions);
    }
}
