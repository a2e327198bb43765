/*
 * Gson-mapped user holding nested info, relation and relation-count objects; RecommendUserCard
 * reads info.userId for its impression id.
 */
package com.ss.android.article.base.feature.feed.model.ugc

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TTUgcUser : Serializable {

    @SerializedName("info")
    var info: UserInfo? = null
    @SerializedName("relation")
    var relation: UserRelation? = null
    @SerializedName("relation_count")
    var relationCount: UserRelationCount? = null
}
