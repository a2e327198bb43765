/*
 * Feed cell for a recommended-user card, reported as impression type 50. Its id and impression id
 * come from mRecommendUserCardEntity, falling back to 0 and an empty string when that entity is
 * null. It has no extras.
 */
package com.ss.android.article.base.feature.feed.model.ugc

import com.ss.android.article.base.feature.model.CellRef
import org.json.JSONObject

class RecommendUserCardRef(type: Int, category: String, behotTime: Long) : CellRef(type, category, behotTime) {

    override fun getId(): Long {
        return if (mRecommendUserCardEntity == null) {
            0
        } else {
            mRecommendUserCardEntity!!.id
        }
    }

    override fun getImpressionType(): Int {
        return 50
    }

    override fun getImpressionId(): String {
        return if (mRecommendUserCardEntity == null) {
            ""
        } else mRecommendUserCardEntity!!.id.toString()
    }

    override fun getImpressionExtras(): JSONObject? {
        return null
    }

}
