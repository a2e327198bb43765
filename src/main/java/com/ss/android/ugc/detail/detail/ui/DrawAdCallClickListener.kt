/*
 * On click, passes the owner's drawClickModel to c.b and c.a with draw_ad tags. It then dials the
 * ad's phone number using the progress view's context.
 */
package com.ss.android.ugc.detail.detail.ui

import android.arch.util.c
import android.view.View
import com.bytedance.article.common.model.ad.ShortVideoAd
import com.ss.android.article.base.feature.download.view.DownloadProgressView
import com.ss.android.common.util.IntentUtils

/**
 * 短视频广告呼叫点击监听器
 */
internal class DrawAdCallClickListener(
        private val progressView: DownloadProgressView,
        private val owner: ShortVideoAdView,
        private val ad: ShortVideoAd
) : View.OnClickListener {

    /**
     * The clicked view v is ignored, and the progress view given at construction supplies the
     * context instead.
     */
    override fun onClick(v: View?) {
        c.b(owner.drawClickModel, "draw_ad")
        c.a(owner.drawClickModel, "draw_ad", "click_call")
        IntentUtils.dialPhone(progressView.context, ad.mPhoneNumber)
    }

}
