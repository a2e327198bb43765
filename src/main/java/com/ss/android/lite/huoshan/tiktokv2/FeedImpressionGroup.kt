/*
 * Gives a feed presenter its own impression group. When referType is 1, the group key is the
 * category name; otherwise it is the concern id. The extra JSON records refer plus whichever of
 * concern_id or category_id applies.
 */
package com.ss.android.lite.huoshan.tiktokv2

import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.common.utility.StringUtils
import com.ss.android.article.base.utils.JsonParams
import org.json.JSONObject

/**
 * impression本身要做到分组上报, 为各个feed建立自己的impression组
 */
class FeedImpressionGroup internal constructor(private val presenter: NewTiktokFeedPresenter) : ImpressionGroup {

    override fun getKeyName(): String {
        return if (presenter.referType == 1) presenter.eventParams.mCategoryName else presenter.concernId.toString()
    }

    /**
     * For referType 1 with concernId 42, concern_id is added as the string "42" and left out when
     * concernId is 0 or below. For other refer types, category_id is added only when the category
     * name is non-empty.
     */
    override fun getExtra(): JSONObject {
        val extra = JsonParams()
        extra.putInt("refer", presenter.referType)
        if (presenter.referType == 1) {
            if (presenter.concernId > 0) {
                extra.putObject("concern_id", presenter.concernId.toString())
            }
        } else {
            if (!StringUtils.isEmpty(presenter.eventParams.mCategoryName)) {
                extra.putObject("category_id", presenter.eventParams.mCategoryName)
            }
        }
        return extra.json
    }

    override fun getListType(): Int {
        return 25
    }
}
