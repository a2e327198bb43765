/*
 * Logs the form dialog's back and load-failure events under draw_ad. It takes the ad id and log
 * extra from the DrawAdFormClickListener that opened the dialog.
 */
package com.ss.android.ugc.detail.detail.ui

import com.ss.android.article.base.feature.detail2.view.FormAdDialog
import com.ss.android.common.ad.AdEventLogger

class FormDialogListener internal constructor(private val dialog: FormAdDialog, private val host: DrawAdFormClickListener) :
        FormAdDialog.FormAdCallback {

    /**
     * Both callbacks use the dialog's own context and the same arguments. They differ only in the
     * event name, click_cancel or load_fail.
     */
    override fun onBack() {
        AdEventLogger.logEventWithExtra(dialog.context,
                "draw_ad",
                "click_cancel",
                host.ad.mId,
                0L,
                host.ad.drawLogExtra,
                1)
    }

    override fun onLoadError() {
        AdEventLogger.logEventWithExtra(dialog.context,
                "draw_ad",
                "load_fail",
                host.ad.mId,
                0L,
                host.ad.drawLogExtra,
                1)
    }

}
