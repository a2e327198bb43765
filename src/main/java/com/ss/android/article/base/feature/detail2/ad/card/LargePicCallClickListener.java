/*
 * Handles taps on the call button of a large picture phone ad: it logs the tap and then calls the
 * ad's number through IntentUtils.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;

final class LargePicCallClickListener implements View.OnClickListener
{
	private PhoneVideoAd callAd;
    private DetailAdLargePicLayout layout;
    
    LargePicCallClickListener(DetailAdLargePicLayout adView, PhoneVideoAd phoneVideoAd)
    {
        layout = adView;
        callAd = phoneVideoAd;
    }

    @Override
    public final void onClick(final View view) {
        // Two events are logged before dialing. They use the id and log extra stored by the
        // layout's last bindAd.
        AdEventLogger.logEventWithObject(layout.getContext(), "detail_call", "click_call", layout.adId, 0L, layout.logExtraJson, 1);
        AdEventLogger.logEventWithObject(layout.getContext(), "detail_call", "click", layout.adId, 0L, layout.logExtraJson, 1);
        // The number comes from the PhoneVideoAd given at construction, while the logged id and
        // extra are read from the layout at tap time. A layout rebound to another ad without a new
        // listener would log the new id but dial the old number.
        IntentUtils.callPhone(layout.getContext(), callAd.phoneNumber);
    }
}
