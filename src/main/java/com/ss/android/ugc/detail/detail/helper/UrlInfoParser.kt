/*
 * Builds a UrlInfo from the query parameters of a detail-page Uri, copying each named parameter
 * into its matching field through one of the b helpers. A null Uri gives null. Otherwise a new
 * UrlInfo is always returned, whichever parameters are present.
 */
package com.ss.android.ugc.detail.detail.helper

import android.arch.lifecycle.b
import android.net.Uri
import com.ss.android.ugc.detail.detail.model.UrlInfo

class UrlInfoParser {
    companion object {
        /**
         * Parameter names for the search and arale fields read at the end of parseUrlInfo.
         */
        private val offsetKey = "offset"
        private val sizeKey = "size"
        private val keywordKey = "keyword"
        private val fromReqIdKey = "from_req_id"
        private val fromTypeKey = "from_type"
        private val araleReqUrlKey = "arale_req_url"
        private val araleTrackKey = "arale_track"
        private val hasCountKey = "has_count"

        @JvmStatic
        fun parseUrlInfo(uri: Uri?): UrlInfo? {
            if (uri == null)
                return null
            val urlInfo = UrlInfo()
            urlInfo.mediaID = b.b(uri, "group_id")
            urlInfo.userID = b.b(uri, "user_id")
            urlInfo.cardID = b.b(uri, "card_id")
            urlInfo.cardPosition = b.b(uri, "card_position")
            urlInfo.groupSource = b.d(uri, "group_source")
            // Each boolean field here is true only when the value is exactly 1; any other value,
            // such as 2, leaves it false.
            urlInfo.isNetworkAlert = b.d(uri, "network_alert") == 1
            urlInfo.isCanLoadmore = b.d(uri, "load_more") == 1
            urlInfo.isNotShowDislke = b.d(uri, "not_show_dislike") == 1
            urlInfo.cardSize = b.d(uri, "card_size")
            urlInfo.setShowVirtualNavBar(b.d(uri, "show_virtual_navbar") == 1)
            // load_more is read twice: isCanLoadmore keeps the equals-1 test, while loadmore keeps
            // the raw value.
            urlInfo.loadmore = b.d(uri, "load_more")
            urlInfo.enterDetailType = b.d(uri, "enter_detail_type")
            urlInfo.sourceFrom = b.e(uri, "source_from")
            urlInfo.requestID = b.e(uri, "request_id")
            urlInfo.categoryName = b.e(uri, "category_name")
            urlInfo.enterFrom = b.e(uri, "enter_from")
            urlInfo.logPb = b.e(uri, "log_pb")
            urlInfo.listEntrance = b.e(uri, "list_entrance")
            urlInfo.decouplingCategoryName = b.e(uri, "decoupling_category_name")
            urlInfo.videoLoadMoreOption = b.e(uri, "video_load_more_option")
            urlInfo.videoListEntrance = b.e(uri, "video_list_entrance")
            urlInfo.fromNotification = b.e(uri, "from_notification")

            // offset, size and from_type are read with b.c, unlike the other numeric fields, which
            // are read with b.d.
            urlInfo.searchOffset = b.c(uri, offsetKey)
            urlInfo.searchSize = b.c(uri, sizeKey)
            urlInfo.searchKeyword = b.e(uri, keywordKey)
            urlInfo.fromReqId = b.e(uri, fromReqIdKey)
            urlInfo.fromType = b.c(uri, fromTypeKey)
            urlInfo.araleReqUrl = b.e(uri, araleReqUrlKey)
            urlInfo.araleTrack = b.e(uri, araleTrackKey)
            urlInfo.hasCount = b.d(uri, hasCountKey)

            return urlInfo
        }
    }
}
