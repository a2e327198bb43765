/*
 * Handles a click on a phone ad's call button: it logs two click events for the owner's ad and
 * then opens the dialer with the ad's phone number.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;

final class CallAdClickListener implements View.OnClickListener {
    private PhoneVideoAd info;
    private VideoAdView owner;

    CallAdClickListener(VideoAdView videoAdView, PhoneVideoAd phoneVideoAd) {
        this.owner = videoAdView;
        this.info = phoneVideoAd;
    }

    @Override
    public final void onClick(View view) {
        // Both events use the owner's ad id and extra JSON, not fields of the phone ad, so the
        // owner must hold the matching ad data before the click.
        AdEventLogger.logEventWithObject(this.owner.getContext(), "detail_call", "click_call", this.owner.adId, 0L, this.owner.extraJson, 1);
        AdEventLogger.logEventWithObject(this.owner.getContext(), "detail_call", "click", this.owner.adId, 0L, this.owner.extraJson, 1);
        // Dialing happens after both events are logged, so the clicks are recorded even if the
        // dial step fails.
        IntentUtils.dial(this.owner.getContext(), this.info.phoneNumber);
    }
}
