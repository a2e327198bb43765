/*
 * Handles a tap on an embedded feed ad. It sends an "embeded_ad" click event with the ad id and an
 * optional log extra. If the ad has a phone number, it also sends a call event and starts a call.
 * The two steps sit in separate try blocks, so an exception in the first does not stop the second.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;

import org.json.JSONObject;

final class EmbeddedAdClickListener implements View.OnClickListener {

    private FeedAdCell owner;

    EmbeddedAdClickListener(FeedAdCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Without an ad or a context there is nothing to log or call, so the click is ignored.
        if (owner.feedAd == null || owner.context == null) {
            return;
        }
        JSONObject logExtra = new JSONObject();
        try {
            if (!StringUtils.isEmpty(owner.feedAd.mLogExtra)) {
                logExtra.put("log_extra", owner.feedAd.mLogExtra);
            }
            AdEventLogger.logEventWithObject(owner.context, "embeded_ad", "click",
                    owner.feedAd.mId, 2L, logExtra,
                    2);
        } catch (Exception e) {
        }
        if(!StringUtils.isEmpty(owner.feedAd.mPhoneNumber)) {
            try {
                // The event label depends on locationAction: true gives "lbs_ad" and false gives
                // "feed_call". The logExtra object built for the first event is reused here.
                AdEventLogger.logEventWithObject(
                        owner.context, owner.locationAction ? "lbs_ad" : "feed_call",
                        "click_call", owner.feedAd.mId, 1L,
                        logExtra, 2);
                IntentUtils.callPhoneNumber(owner.context, owner.feedAd.mPhoneNumber);
            } catch (Exception e) {
                //ignore
            }
        }
    }

}
