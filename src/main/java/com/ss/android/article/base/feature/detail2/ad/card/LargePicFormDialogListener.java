/*
 * Logs the detail_form cancel and load-failure events of a form dialog. It reads the layout and
 * the form ad through the click listener that opened the dialog.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class LargePicFormDialogListener implements FormAdDialog.FormAdCallback
{
	private LargePicFormClickListener parent;
	
    LargePicFormDialogListener(LargePicFormClickListener formClickListener)
    {
        parent = formClickListener;
    }
    
    @Override
    public final void onBack() {
        // Uses the layout's ad id with the form ad's own log extra, under the detail_form tag.
        AdEventLogger.logEventWithExtra(parent.layout.getContext(), "detail_form", "click_cancel", parent.layout.adId, 0L, parent.formAd.mLogExtra, 1);
    }
    
    @Override
    public final void onLoadError() {
        // Takes the same fields as onBack with load_fail as the label; adId is read from the
        // layout when the error arrives.
        AdEventLogger.logEventWithExtra(parent.layout.getContext(), "detail_form", "load_fail", parent.layout.adId, 0L, parent.formAd.mLogExtra, 1);
    }
}
