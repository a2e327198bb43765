/*
 * Logs the outcome of the form dialog as detail_form events: "click_cancel" when the user backs
 * out and "load_fail" when the form cannot load. adId is read from the view when the event fires,
 * while the log extra comes from the form ad captured when the button was tapped.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class SmallPicFormDialogListener implements FormAdDialog.FormAdCallback {
    private SmallPicFormClickListener clickListener;

    SmallPicFormDialogListener(SmallPicFormClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBack() {
        AdEventLogger
                .logEventWithExtra(clickListener.adView.getContext(), "detail_form",
                        "click_cancel",
                        clickListener.adView.adId, 0L, clickListener.formAd.mLogExtra, 1);
    }

    @Override
    public void onLoadError() {
        AdEventLogger
                .logEventWithExtra(clickListener.adView.getContext(), "detail_form",
                        "load_fail",
                        clickListener.adView.adId, 0L, clickListener.formAd.mLogExtra, 1);
    }
}
