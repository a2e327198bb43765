/*
 * On click, hands the ad's download URL to AdDownloadManager together with two listeners stored on
 * the owner.
 */
package com.ss.android.ugc.detail.detail.ui

import android.arch.util.c
import android.view.View
import com.bytedance.article.common.model.ad.ShortVideoAd
import com.ss.android.article.base.feature.download.manager.AdDownloadManager
import com.ss.android.article.base.feature.model.ad.common.CreativeAd

/**
 * 短视频广告下载点击监听器
 */
internal class DrawAdDownloadClickListener(
        private val owner: ShortVideoAdView,
        private val ad: ShortVideoAd
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The button listener is built only on the first click and reused afterwards. The event
        // listener is rebuilt from the ad on every click.
        if (owner.downloadButtonListener == null) {
            owner.downloadButtonListener = c.h("draw_ad", "draw_ad")
        }

        // The ad must also be a CreativeAd, or this cast throws ClassCastException.
        owner.downloadEventListener = c.a(ad as CreativeAd)

        AdDownloadManager.getInstance().handleClick(ad.mDownloadUrl,
                2, owner.downloadButtonListener, owner.downloadEventListener)
    }

}
