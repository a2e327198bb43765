/*
 * Turns JSON strings into detail-page models: a cover record, per-item counters taken from the
 * page origin string, and a list of video cache items. Every method is static in the companion and
 * writes into the DetailBarState it is handed. The video list goes into that state and also into
 * DetailCache, filed under the state's type.
 */
package com.ss.android.ugc.detail.detail.helper

import com.bytedance.article.service.impl.JsonManager
import com.bytedance.common.utility.Logger
import com.bytedance.common.utility.StringUtils
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity
import com.ss.android.ugc.detail.DetailHelper
import com.ss.android.ugc.detail.cache.DetailCache
import com.ss.android.ugc.detail.cache.model.CacheItem
import com.ss.android.ugc.detail.cache.model.CacheList
import com.ss.android.ugc.detail.detail.model.MediaItem
import com.ss.android.ugc.detail.detail.model.TTCoverInfo
import com.ss.android.ugc.detail.detail.ui.DetailBarState
import org.json.JSONException
import org.json.JSONObject

/**
 * 详情页数据解析相关的辅助类
 */
class DetailDataHelper {
    companion object {
        private val TAG: String = DetailDataHelper::class.java.name

        fun parseCoverInfo(imageJsonStr: String): TTCoverInfo {
            return JsonManager.getInstance().fromJson(imageJsonStr, TTCoverInfo::class.java)
        }

        /**
         * Copies user_digg, is_following, digg_count and user_repin from the origin string onto
         * the detail model. This runs only when detailType is 3 and the string is non-empty, and
         * each key is applied only if it is present. If the string is not valid JSON, the error is
         * logged and nothing is changed.
         */
        fun applyMutableFields(detailType: Long, mDetailParams: DetailBarState) {
            val fromPage = DetailHelper.getFromPage()
            if (!StringUtils.isEmpty(fromPage) && detailType == 3L) {

                try {
                    val jsonObject = JSONObject(fromPage)
                    if (jsonObject.has("user_digg")) {
                        val i: Int = jsonObject.optInt("user_digg")
                        mDetailParams.detailModel.setUserDigg(i)
                    }
                    if (jsonObject.has("is_following")) {
                        val i: Int = jsonObject.optInt("is_following")
                        mDetailParams.detailModel?.setFollowing(i)
                    }
                    if (jsonObject.has("digg_count")) {

                        if (mDetailParams.detailModel?.stats != null) {
                            val i: Int = jsonObject.optInt("digg_count")
                            val stats = mDetailParams.detailModel?.stats
                            if (stats != null) {
                                // 新值比当前值小超过 1 时保留当前值
                                stats.setDiggCount(if (i - stats.getDiggCount() < -1) stats.getDiggCount() else i)
                            }
                        }
                    }
                    if (jsonObject.has("user_repin")) {
                        val i: Int = jsonObject.optInt("user_repin")
                        mDetailParams.detailModel?.setUserRepin(i.toLong())
                    }
                } catch (e: JSONException) {
                    Logger.d(TAG, "parse mutable field error")
                }
            }
        }

        /**
         * Parses each string as a UGCVideoEntity and keeps, in input order, only entries that
         * parse and carry raw_data. An empty or fully rejected input still produces an empty list,
         * which replaces the state's items and the cached list.
         */
        fun buildVideoList(ttVideos: ArrayList<String>, mDetailParams: DetailBarState) {
            val result = CacheList()
            val cachedItems = ArrayList<CacheItem>()
            val size = ttVideos.size
            for (i in 0 until size) {
                val videoString = ttVideos[i]
                val entity = JsonManager.getInstance().fromJson(videoString, UGCVideoEntity::class.java)
                if (entity != null && entity.raw_data != null) {
                    val media = MediaItem()
                    media.setEntity(DetailHelper.isLoadingEnabled(), entity)
                    val cacheItem = CacheItem()
                    cacheItem.markAsVideo()
                    cacheItem.setData(media)
                    cachedItems.add(cacheItem)
                }
            }
            result.setItems(cachedItems)
            mDetailParams.items = cachedItems
            // Both cache calls use the state's type and pass true; applyResult receives the whole
            // CacheList, and applyList receives the same item list.
            DetailCache.getInstance().applyResult(mDetailParams.getType(), result, true)
            DetailCache.getInstance().applyList(mDetailParams.getType(), result.getItems(), true)

        }

    }

    /**
     * Holds one DetailDataHelper, created when this object is first accessed.
     */
    object SingletonHolder {
        val helper = DetailDataHelper()
    }
}
