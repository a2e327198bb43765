/*
 * Forwards a form ad dialog's load-failure and back events to the ad event log under the
 * "detail_ad_list" tag. The ad id and log extra are read from the holder's current ad each time a
 * callback fires.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class FormAdCallbackAdapter implements FormAdDialog.FormAdCallback {
    private RelatedVideoAdViewHolder owner;

    FormAdCallbackAdapter(RelatedVideoAdViewHolder adViewHolder) {
        owner = adViewHolder;
    }

    @Override
    public final void onLoadError() {
        AdEventLogger.logEventWithExtra(owner.context, "detail_ad_list",
                "load_fail", owner.typedAd.mId, 0L,
                owner.typedAd.mLogExtra, 1);
    }

    @Override
    public final void onBack() {
        AdEventLogger.logEventWithExtra(owner.context, "detail_ad_list",
                "click_cancel", owner.typedAd.mId, 0L,
                owner.typedAd.mLogExtra, 1);
    }
}
