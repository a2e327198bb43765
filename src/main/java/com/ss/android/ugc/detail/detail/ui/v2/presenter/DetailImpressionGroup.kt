/*
 * Supplies impression tracking with a group keyed by the presenter's current item id as text,
 * fixed list type 25, and no extra JSON.
 */
package com.ss.android.ugc.detail.detail.ui.v2.presenter

import com.bytedance.article.common.impression.ImpressionGroup
import org.json.JSONObject

class DetailImpressionGroup internal constructor(private val presenter: TikTokDetailFragmentPresenter) : ImpressionGroup {


    override fun getKeyName(): String {
        return presenter.detailParams.itemId.toString()
    }

    override fun getListType(): Int {
        return 25
    }


    override fun getExtra(): JSONObject? {
        return null
    }
}
