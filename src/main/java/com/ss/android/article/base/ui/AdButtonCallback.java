/*
 * Logs ad events for two outcomes of a form dialog opened from an ad button: the user backing out,
 * and the form failing to load. Each event carries the id and log extra of the layout's video ad.
 */
package com.ss.android.article.base.ui;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class AdButtonCallback implements FormAdDialog.FormAdCallback {
    
    private AdButtonLayout adButtonLayout;

    AdButtonCallback(AdButtonLayout layout) {
        adButtonLayout = layout;
    }

    @Override
    public final void onBack() {
        // The event tag follows the layout style: embedded layouts report feed_form and others
        // report detail_form. Load failures below use detail_form in every case.
        AdEventLogger.logEventWithExtra(adButtonLayout.getContext(), 
                adButtonLayout.isEmbeddedStyle() ? "feed_form" : "detail_form", "click_cancel",
                adButtonLayout.videoAd.mId, 0L, adButtonLayout.videoAd.mLogExtra, 1);        
    }

    @Override
    public final void onLoadError() {
        AdEventLogger.logEventWithExtra(adButtonLayout.getContext(), "detail_form", "load_fail",
                adButtonLayout.videoAd.mId, 0L, adButtonLayout.videoAd.mLogExtra, 1);       
    }
}
