/*
 * Describes the feed's impression group from presenter state. With refer 1, the key is the
 * category name and the extra adds concern_id. Otherwise, the key is the concern ID and the extra
 * adds category_id. The list type is fixed at 25.
 */
package com.ss.android.lite.huoshan.feed3

import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.common.utility.StringUtils
import com.ss.android.article.base.utils.JsonParams
import org.jetbrains.annotations.NotNull
import org.json.JSONObject

class HuoshanImpressionGroup internal constructor(private val presenter: TiktokFeedPresenter) : ImpressionGroup {

    @NotNull
    override fun getKeyName(): String {
        return if (TiktokFeedPresenter.getReferType(presenter) == 1) {
            presenter.eventParams.mCategoryName
        } else {
            TiktokFeedPresenter.getConcernId(presenter).toString()
        }
    }

    @NotNull
    override fun getExtra(): JSONObject {
        val builder = JsonParams()
        // refer is always present, whichever branch adds the second field.
        builder.putInt("refer", TiktokFeedPresenter.getReferType(presenter))
        if (TiktokFeedPresenter.getReferType(presenter) == 1) {
            // A concern ID of 0 or below is left out; for example, refer 1 with concern 0 yields
            // only the refer field.
            if (TiktokFeedPresenter.getConcernId(presenter) > 0) {
                builder.putObject("concern_id", TiktokFeedPresenter.getConcernId(presenter).toString())
            }
        } else {
            // An empty or null category name is omitted, leaving only refer.
            if (!StringUtils.isEmpty(presenter.eventParams.mCategoryName)) {
                builder.putObject("category_id", presenter.eventParams.mCategoryName)
            }
        }
        return builder.json
    }

    override fun getListType(): Int {
        return 25
    }
}
