/*
 * Opens a form ad's web form in a dialog when its button is clicked. It logs a button click, sizes
 * the dialog from the ad's form width and height, and stores the dialog on the owning view. It
 * then attaches a callback and a playback listener, both built from this listener, before showing
 * it.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.app.Activity;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.model.FilterableAd;
import com.ss.android.detail.R;

final class FormAdClickListener implements View.OnClickListener {
    /**
     * Package-private so the callback and playback listener built from this instance can read the
     * ad and the owner.
     */
    final FilterableAd formInfo;
    final VideoAdView owner;

    FormAdClickListener(VideoAdView videoAdView, FilterableAd filterableAd) {
        this.owner = videoAdView;
        this.formInfo = filterableAd;
    }

    @Override
    public final void onClick(View v) {
        // With an empty form URL the click does nothing, so no event is logged and no dialog
        // opens.
        if (!StringUtils.isEmpty(this.formInfo.formUrl)) {
            BaseAd.sendClickAdEvent(this.owner.getContext(), "detail_form", "click_button", this.formInfo, 0L, 1);
            // The owner's context is cast to Activity, so the card must sit inside an Activity or
            // this line throws.
            FormAdDialog.FormAdDialogBuilder builder = new FormAdDialog.FormAdDialogBuilder((Activity) this.owner.getContext());
            builder.theme = R.style.form_ad_dialog;
            FormAdDialog.FormAdDialogBuilder sizedBuilder = builder.setHeight(this.formInfo.formHeight).setWidth(this.formInfo.formWidth);
            sizedBuilder.url = this.formInfo.formUrl;
            sizedBuilder.adaptive = this.formInfo.useSizeValidation;
            // The dialog is kept on the owner so other code can reach it; create() may return
            // null, and then nothing is attached or shown.
            this.owner.formDialog = sizedBuilder.create();
            if (this.owner.formDialog != null) {
                this.owner.formDialog.callback = new DetailFormListener(this);
                this.owner.formDialog.listener = new VideoPlaybackListener(this);
                this.owner.formDialog.show();
            }
        }
    }
}
