/*
 * Handles a tap on a feed ad cell. It logs a click event for the ad held by the view holder. When
 * that ad has a phone number, it also logs a call-click event and opens the dialer with that
 * number. Both steps read the holder's feedAd and context at click time, so nothing happens when
 * either is null.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;

import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;

import org.json.JSONObject;

/**
 * 点击事件
 */
final class AdClickListener implements View.OnClickListener {
    private AdFeedViewHolder holder;

    AdClickListener(AdFeedViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.feedAd != null && holder.context != null) {
            // The same extra JSON is reused for the call event below; it holds log_extra only when
            // that value is non-empty.
            JSONObject adExtraJson = new JSONObject();
            try {
                if (!StringUtils.isEmpty(holder.feedAd.mLogExtra)) {
                    adExtraJson.put("log_extra", holder.feedAd.mLogExtra);
                }
                // Failures while building or logging the event are swallowed, so the dial step
                // below still runs.
                AdEventLogger.logEventWithObject(holder.context, "embeded_ad", "click",
                        holder.feedAd.mId, 2L, adExtraJson, 2);
            } catch (Exception e) {
            }

            if (!StringUtils.isEmpty(holder.feedAd.mPhoneNumber)) {
                try {
                    AdEventLogger.logEventWithObject(holder.context, "feed_call", "click_call",
                            holder.feedAd.mId, 1L, adExtraJson, 2);
                    // A failed dial is only logged as a warning and is not retried.
                    IntentUtils.startDial(holder.context, holder.feedAd.mPhoneNumber);
                } catch (Exception e) {
                    Logger.w("AdClickListener", "start dial failed: " + e);
                }
            }
        }
    }
}
