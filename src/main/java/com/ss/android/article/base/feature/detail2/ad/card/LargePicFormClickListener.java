/*
 * Opens the form of a large picture form ad. A tap with a form URL logs click_button, builds a
 * themed FormAdDialog sized from the ad, stores it on the layout and shows it. The dialog gets a
 * LargePicFormDialogListener that points back to this listener, and it reads layout and formAd
 * from here to log cancel and load failure.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.app.Activity;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.model.FilterableAd;
import com.ss.android.detail.R;

final class LargePicFormClickListener implements View.OnClickListener
{
	final DetailAdLargePicLayout layout;
	final FilterableAd formAd;

	LargePicFormClickListener(DetailAdLargePicLayout adView, FilterableAd filterableAd)
	{
		layout = adView;
		formAd = filterableAd;
	}

    @Override
    public final void onClick(final View view) {
        // An empty formUrl makes the tap a no-op: no event is sent and no dialog is built.
        if (!StringUtils.isEmpty(formAd.formUrl)) {
            BaseAd.sendClickAdEvent(layout.getContext(), "detail_form", "click_button", formAd, 0L, 1);
            // The cast requires the layout to be created with an Activity context, or it throws
            // ClassCastException.
            final FormAdDialog.FormAdDialogBuilder builder = new FormAdDialog.FormAdDialogBuilder((Activity)layout.getContext());
            builder.theme = R.style.form_ad_dialog;
            // Height and width come straight from the ad, and the ad's useSizeValidation decides
            // the builder's adaptive flag below.
            final FormAdDialog.FormAdDialogBuilder sizedBuilder = builder.setHeight(formAd.formHeight).setWidth(formAd.formWidth);
            sizedBuilder.url = formAd.formUrl;
            sizedBuilder.adaptive = formAd.useSizeValidation;
            // The dialog is kept on the layout. If create returns null, nothing is shown.
            layout.formDialog = sizedBuilder.create();
            if (layout.formDialog != null) {
                layout.formDialog.callback = new LargePicFormDialogListener(this);
                // Back and load errors reach the callback set above; the separate listener slot is
                // cleared.
                layout.formDialog.listener = null;
                layout.formDialog.show();
            }
        }
    }
}
