/*
 * Feed cell for a short-video ad. It carries the raw ad data in rawAd and reports no impression
 * id, no extras and impression type 0.
 */
package com.ss.android.article.base.feature.feed.model.huoshan

import com.ss.android.ad.model.ShortVideoRawAdData
import org.json.JSONObject

/**
 * 火山小视频：广告使用的Cell
 */
class HuoshanAdCell(type: Int, category: String?, behotTime: Long) : UgcVideoCellRef(type, category, behotTime) {
    override fun getImpressionId(): String? = null

    override fun getImpressionExtras(): JSONObject? = null

    override fun getImpressionType(): Int = 0

    @JvmField
    var rawAd: ShortVideoRawAdData? = null
}
