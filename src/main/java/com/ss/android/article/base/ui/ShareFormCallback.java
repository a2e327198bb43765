/*
 * Form dialog callback that logs feed_form events for the gray area's ad data: click_cancel when
 * the user backs out and load_fail when the form fails to load, each with the ad's id and log
 * extra.
 */
package com.ss.android.article.base.ui;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class ShareFormCallback implements FormAdDialog.FormAdCallback {

    private LargeVideoGrayAreaLayout grayArea;

    ShareFormCallback(LargeVideoGrayAreaLayout grayArea) {
        this.grayArea = grayArea;
    }

    @Override
    public final void onBack() {
        AdEventLogger.logEventWithExtra(this.grayArea.getContext(), "feed_form",
                "click_cancel", this.grayArea.adData.mId, 0, this.grayArea.adData.mLogExtra, 1);
    }

    @Override
    public final void onLoadError() {
        AdEventLogger.logEventWithExtra(this.grayArea.getContext(), "feed_form",
                "load_fail", this.grayArea.adData.mId, 0, this.grayArea.adData.mLogExtra, 1);
    }
}
