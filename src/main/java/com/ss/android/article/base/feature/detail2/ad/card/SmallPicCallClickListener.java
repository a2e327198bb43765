/*
 * Handles the call button on a phone ad card: it logs two detail_call events, "click_call" then
 * "click", each with the card's adId and extraJson, and then dials the ad's phone number. Both
 * values are read from the view at click time, so they reflect the most recent bindAd.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;

final class SmallPicCallClickListener implements View.OnClickListener {

    private SmallPicAdView adView;
    private PhoneVideoAd ad;

    SmallPicCallClickListener(SmallPicAdView adView, PhoneVideoAd ad) {
        this.adView = adView;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        AdEventLogger.logEventWithObject(adView.getContext(), "detail_call",
                "click_call",
                adView.adId, 0L, adView.extraJson, 1);

        AdEventLogger.logEventWithObject(adView.getContext(), "detail_call",
                "click",
                adView.adId, 0L, adView.extraJson, 1);
        IntentUtils.dialPhone(adView.getContext(), ad.phoneNumber);
    }


}
