/*
 * Routes clicks on the ad's avatar, source and description views to the owner's handleAdClick,
 * choosing the tag by view id.
 */
package com.ss.android.ugc.detail.detail.ui

import android.view.View
import com.bytedance.article.common.model.ad.ShortVideoAd
import com.ss.android.ugc.detail.R

internal class AdItemClickListener(
        private val ad: ShortVideoAd,
        private val owner: ShortVideoAdView
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (v.id) {
            // Avatar and source share the click_source tag. Any id outside these three does
            // nothing.
            R.id.ad_avatar,

            R.id.ad_source -> owner.handleAdClick(ad, "click_source")

            R.id.ad_video_desc -> owner.handleAdClick(ad, "click_title")
        }
    }

}
