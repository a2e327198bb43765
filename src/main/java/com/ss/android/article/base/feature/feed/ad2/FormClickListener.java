/*
 * Opens the form dialog of a form ad when its button is tapped. It logs the generic ad click,
 * which also sends the ad's click tracking URLs, and a feed_form click_button event. It then
 * builds a FormAdDialog sized and addressed from the ad and stores it in the holder's formDialog.
 * A FormDialogListener is attached to report back presses and load errors.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.feed.R;

final class FormClickListener implements View.OnClickListener {
    final AdFeedViewHolder host;

    FormClickListener(AdFeedViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // An ad without a form URL does nothing and logs nothing.
        if (host.feedAd == null || StringUtils.isEmpty(host.feedAd.mFormUrl)) {
            return;
        }
        AdFeedViewHolder.sendAdClickEvent(host.context, "embeded_ad", "click", host.feedAd);
        AdEventLogger.logEventWithExtra(host.context,
                                         "feed_form",
                                         "click_button",
                                         host.feedAd.mId,
                                         2L,
                                         host.feedAd.mLogExtra,
                                         2);
        FormAdDialog.FormAdDialogBuilder builder =
            new FormAdDialog.FormAdDialogBuilder(com.ss.android.downloadlib.utils.ActivityUtils.findActivity(host.context)).setHeight(
                host.feedAd.mFormHeight);
        builder.theme = R.style.form_ad_dialog;
        FormAdDialog.FormAdDialogBuilder width = builder.setWidth(host.feedAd.mFormWidth);
        width.url = host.feedAd.mFormUrl;
        width.adaptive = host.feedAd.mIsUseSizeValidation;
        host.formDialog = width.create();

        // The dialog is shown only when create returned a non-null dialog.
        if (host.formDialog != null) {
            host.formDialog.callback = new FormDialogListener(this);
            host.formDialog.show();
        }
    }
}
