/*
 * Click listener that sends its ad to the owning ShortVideoAdView's handleAdClick with the tag
 * ad_click, whichever view was clicked.
 */
package com.ss.android.ugc.detail.detail.ui

import android.view.View
import com.bytedance.article.common.model.ad.ShortVideoAd

internal class AdClickListener(
        private val owner: ShortVideoAdView,
        private val ad: ShortVideoAd
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.handleAdClick(ad, "ad_click")
    }

}
