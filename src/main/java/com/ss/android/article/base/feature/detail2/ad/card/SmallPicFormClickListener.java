/*
 * Opens a web form dialog when the button on a form ad is tapped. It first sends a "click_button"
 * detail_form event, then builds the dialog from the ad's form URL, size and adaptive flag. The
 * dialog is stored on the view, with a SmallPicFormDialogListener as its callback.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.app.Activity;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.model.FilterableAd;
import com.ss.android.detail.R;

final class SmallPicFormClickListener implements View.OnClickListener {
    /**
     * Package-private so SmallPicFormDialogListener can read the ad's log extra and the view.
     */
    final FilterableAd formAd;
    final SmallPicAdView adView;

    SmallPicFormClickListener(SmallPicAdView adView, FilterableAd ad) {
        this.adView = adView;
        this.formAd = ad;
    }

    @Override
    public void onClick(View v) {
        // With an empty form URL the tap does nothing, and no event is sent.
        if (!StringUtils.isEmpty(formAd.formUrl)) {
            BaseAd
                    .sendClickAdEvent(adView.getContext(), "detail_form",
                            "click_button", formAd, 0L, 1);

            FormAdDialog.FormAdDialogBuilder builder =
                    new FormAdDialog.FormAdDialogBuilder((Activity) adView.getContext());
            builder.theme = R.style.form_ad_dialog;
            FormAdDialog.FormAdDialogBuilder sizedBuilder =
                    builder.setHeight(formAd.formHeight).setWidth(formAd.formWidth);
            sizedBuilder.url = formAd.formUrl;
            sizedBuilder.adaptive = formAd.useSizeValidation;
            // Each tap builds a new dialog and replaces the one stored on the view.
            adView.formDialog = sizedBuilder.create();

            // If create returns null, no dialog is shown even though the click event has already
            // been sent.
            if (adView.formDialog != null) {
                adView.formDialog.callback = new SmallPicFormDialogListener(this);
                adView.formDialog.listener = null;
                adView.formDialog.show();
            }
        }
    }
}
