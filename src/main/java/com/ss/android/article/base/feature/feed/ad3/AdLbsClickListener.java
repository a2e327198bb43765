/*
 * Click handler for an ad's location area. When the ad has location info with a non-empty display
 * name, it logs an "embeded_ad" click and an "lbs_ad" "click_shop" event with the ad id and log
 * extra. It then calls AppUtil.startAdsAppActivity with the display name. Without location info,
 * or with an empty name, the click does nothing.
 */
package com.ss.android.article.base.feature.feed.ad3;

import android.content.Context;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.lbs.LbsInfo;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.newmedia.util.AppUtil;

public final class AdLbsClickListener implements View.OnClickListener {
    private FeedAd ad;
    private Context context;

    public AdLbsClickListener(FeedAd ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        LbsInfo lbsInfo = this.ad.mAdLbsInfo;
        if (lbsInfo != null && !StringUtils.isEmpty(lbsInfo.displayName)) {
            AdEventLogger.logEventDefaultValue(this.context, "embeded_ad", "click", this.ad.mId, this.ad.mLogExtra, 2);
            AdEventLogger.logEventDefaultValue(this.context, "lbs_ad", "click_shop", this.ad.mId, this.ad.mLogExtra, 2);
            // The display name is passed as the target, and the null third argument leaves that
            // parameter unset.
            AppUtil.startAdsAppActivity(this.context, lbsInfo.displayName, null, this.ad.mLogExtra, this.ad.mId);
        }
    }
}
