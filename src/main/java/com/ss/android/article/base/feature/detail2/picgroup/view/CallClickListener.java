/*
 * On click, dials the ad's phone number, logs a click_call event with the ad id and log extra, and
 * passes the view's tracker and log tag to a tracking helper. It uses the model given at
 * construction, not the view's current adModel field.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.AppDownloadAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;

final class CallClickListener implements View.OnClickListener {
    private PictureDetailAdView adView;
    private AppDownloadAd adModel;

    CallClickListener(PictureDetailAdView outer, AppDownloadAd model) {
        this.adView = outer;
        this.adModel = model;
    }

    @Override
    public final void onClick(View view) {
        IntentUtils.dial(adView.getContext(), adModel.phoneNumber);
        AdEventLogger.logEventWithExtra(adView.getContext(), adView.logTag, "click_call", adModel.mId, 0L, adModel.mLogExtra, 1);
        android.arch.a.a.c.b(adView.adTracker, adView.logTag, 0L, null);
    }
}
