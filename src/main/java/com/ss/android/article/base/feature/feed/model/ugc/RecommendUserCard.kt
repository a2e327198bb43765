/*
 * Gson-mapped recommended-user card that also serves as an impression item of type 51. Its
 * impression id is the nested user id and its extras come from the server placeholder. Its minimum
 * duration, viewability duration and viewability percentage are all zero.
 */
package com.ss.android.article.base.feature.feed.model.ugc

import com.bytedance.article.common.impression.ImpressionItem
import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

class RecommendUserCard : ImpressionItem, Serializable {

    @SerializedName("recommend_reason")
    var recommendReason: String? = null
    @SerializedName("profile_user_id")
    var profileUserId: Long = 0
    @SerializedName("card_type")
    var cardType: Int = 0
    @SerializedName("recommend_type")
    var recommendType: Long = 0
    @SerializedName("user")
    var user: TTUgcUser? = null

    @SerializedName("stats_place_holder")
    var serverExtra: String? = null
        set(value) {
            field = value
        }

    @SerializedName("is_star_user")
    var isStarUser: Boolean = false

    override fun getImpressionType(): Int {
        return 51
    }

    override fun getImpressionId(): String {
        // Empty string when user, info or userId is missing.
        return user?.info?.userId?.toString() ?: ""
    }

    override fun getImpressionExtras(): JSONObject? {
        // No extras without serverExtra. With it, profile_user_id is added only when positive, so
        // an id of 0 is left out.
        return if (serverExtra.isNullOrEmpty()) {
            null
        } else JSONObject().apply {
            try {
                if (profileUserId > 0) {
                    put("profile_user_id", profileUserId)
                }
                put("server_extra", serverExtra)
            } catch (ignored: JSONException) {
                ignored.printStackTrace()
            }
        }
    }

    override fun getMinValidDuration(): Long {
        return 0
    }

    override fun getMinViewabilityPercentage(): Float {
        return 0.0f
    }

    override fun getMinViewablityDuration(): Long {
        return 0
    }


}
