/*
 * Opens a form dialog for the ad when clicked. The click counts only if the progress view's
 * context is an Activity and the ad has a form URL. It then runs two c calls on the owner's
 * drawClickModel and builds a FormAdDialog from the ad's id, log extra, height, width and URL. It
 * attaches a FormDialogListener that reads the ad back through this listener's public ad field.
 */
package com.ss.android.ugc.detail.detail.ui

import android.app.Activity
import android.arch.util.c
import android.view.View
import com.bytedance.article.common.model.ad.ShortVideoAd
import com.bytedance.common.utility.StringUtils
import com.ss.android.article.base.feature.detail2.view.FormAdDialog
import com.ss.android.article.base.feature.download.view.DownloadProgressView
import com.ss.android.ugc.detail.R

/**
 * 短视频广告表单点击监听器
 */
internal class DrawAdFormClickListener(
        private val view: DownloadProgressView,
        private val owner: ShortVideoAdView,
        @JvmField
        val ad: ShortVideoAd
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // If either check fails, the click does nothing and nothing is logged.
        if (view.context is Activity && !StringUtils.isEmpty(ad.mFormUrl)) {
            c.b(owner.drawClickModel, "draw_ad")
            c.a(owner.drawClickModel, "draw_ad", "click_button")
            val activity = view.context as Activity
            val formDialog = FormAdDialog.FormAdDialogBuilder(activity)
                    .setCid(ad.mId)
                    .setLogExtra(ad.drawLogExtra)
                    .setTheme(R.style.form_ad_dialog)
                    .setHeight(ad.mFormHeight)
                    .setWidth(ad.mFormWidth)
                    .setUrl(ad.mFormUrl)
                    .create()
            // If create() returns null, no callback is attached and no dialog is shown.
            if (formDialog != null) {
                formDialog.setCallback(FormDialogListener(formDialog, this))
                formDialog.show()
            }
        }
    }

}
