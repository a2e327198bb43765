/*
 * Assembles event names and JSON parameter objects describing a MediaItem and its DetailBarState,
 * then passes each pair to android.arch.lifecycle.b.a. Most DetailLogger methods either forward to
 * EventParams or call EventParams.buildParamsDefaults for the shared base fields and then add
 * their own keys. fillParams sets the base fields: source attribution from the item's urlInfo, the
 * AB settings read from ArticleAppData, and the list position and host urlInfo read from
 * DetailHelper. Almost every put is wrapped so that a JSONException is printed, and whatever was
 * written before it is still used. Apart from logCommentCancel, which changes params before
 * building, no method writes shared state.
 */
package com.ss.android.ugc.detail.analytics

import android.text.TextUtils
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.ugc.detail.DetailHelper
import com.ss.android.ugc.detail.detail.model.MediaItem
import com.ss.android.ugc.detail.detail.ui.DetailBarState
import org.json.JSONException
import org.json.JSONObject

object DetailLogger {


    @JvmStatic
    fun logFavoriteToggle(media: MediaItem?, params: DetailBarState?, source: String?, favorite: Boolean) {
        // Goes to the EventParams version, so an empty or null source only leaves out the position
        // key and still sends the event with is_follow and is_friend added.
        EventParams.logPositionEvent(media, params, if (favorite) "rt_favorite" else "rt_unfavorite", source)
    }
    @JvmStatic
    fun logDetailBack(media: MediaItem?, params: DetailBarState?, type: String?) {
        // Returns without sending anything if the media, the params or a non-empty type is
        // missing. The value of type becomes back_type under the fixed event name detail_back.
        if (media == null || TextUtils.isEmpty(type) || params == null) return
        val logParam = EventParams.buildParamsDefaults(media, params)
        try {
            logParam.put("back_type",type )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This call runs after the try block, so it still sends the payload when a put has failed.
        android.arch.lifecycle.b.a("detail_back", logParam)
    }
   @JvmStatic
    fun logClickAvatar(media: MediaItem?, params: DetailBarState?, position: String?) {
        // Sends rt_click_avatar through EventParams.logPositionEvent, so a null position still
        // produces the event.
        EventParams.logClickAvatar(media, params, position)
    }

    @JvmStatic
    fun logLikeToggle(media: MediaItem?, params: DetailBarState?, source: String?, like: Boolean) {
        EventParams.logPositionEvent(media, params, if (like) "rt_like" else "rt_unlike", source)
    }
    @JvmStatic
    fun logGoDetailDraw(media: MediaItem?, params: DetailBarState?) {
        // The 274 flag makes EventParams.logGoDetail choose go_detail_draw instead of go_detail.
        // logGoDetail below passes 273 and gets the plain name.
        EventParams.logGoDetail(media, params, 274)
    }

    @JvmStatic
    fun logCommentCancel(media: MediaItem?, params: DetailBarState?, position: String?, cancelType: String?) {
        if (media == null || TextUtils.isEmpty(position) || TextUtils.isEmpty(cancelType) || params == null) return
        // This adds the time that has passed since getPlayedTime into params.duration and then
        // clears the start mark, before the payload is built. For example, a mark set 1500 ms ago
        // adds 1500. When the mark is 0 or below, duration is left as it is.
        if (params.getPlayedTime() > 0) {
            params.duration += System.currentTimeMillis() - params.getPlayedTime()
            params.resetPlayedTime()
        }
        val logParam = EventParams.buildParamsDefaults(media, params)
        try {
            logParam.put("position", position)
            logParam.put("cancel_type", cancelType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a("comment_cancel", logParam)
    }

    @JvmStatic
    fun logClickMore(media: MediaItem?, params: DetailBarState?, position: String?) {
        // Unlike DetailLogger.logPositionEvent, this path still sends click_more when position is
        // empty, only without a position key.
        EventParams.logPositionEvent(media, params, "click_more", position)
    }
    @JvmStatic
    fun logShareToPlatformOut(media: MediaItem?, params: DetailBarState?, platform: String?) {
        if (media == null || TextUtils.isEmpty(platform) || params == null) return
        val logParam = EventParams.buildParamsDefaults(media, params)
        try {
            // The position is fixed here. logShareToPlatform chooses between this value and the
            // top or bottom bar, depending on its g_extra flag.
            logParam.put("position", "detail_bottom_bar_out")
            logParam.put("share_platform", platform)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a("share_to_platform_out", logParam)
    }
    @JvmStatic
    fun logStayPage(media: MediaItem?, params: DetailBarState?, duration: Long, type: Int, stayCommentTime: Long): JSONObject? {
        if (media == null || params == null) {
            return null
        }
        val logParam = EventParams.buildParamsDefaults(media, params)
        try {
            // A stay_comment_time that is zero or negative is written as 0L, so the key is always
            // there. For example, -5 becomes 0.
            logParam.put("stay_comment_time", if (stayCommentTime <= 0) 0L else stayCommentTime)
            logParam.put("stay_time", duration)
            logParam.put("position", "detail")
            logParam.put("is_follow", media.followStatus)
            logParam.put("is_friend", media.friendStatus)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Only a type of exactly 274 chooses the _draw event name. Every other value, 273
        // included, gives stay_page.
        val eventName =if (274 == type) "stay_page_draw" else "stay_page"
        android.arch.lifecycle.b.a(eventName, logParam)
        return logParam
    }

    @JvmStatic
    fun logGoDetail(media: MediaItem?, params: DetailBarState?) {
        EventParams.logGoDetail(media, params, 273)
    }
    @JvmStatic
    fun logVideoShow(media: MediaItem?) {
        // Builds its payload from scratch instead of using buildParamsDefaults, with fixed source,
        // enter_from, category and list_entrance values. It needs urlInfo only for the
        // group_source fallback.
        if (media == null || media.urlInfo == null) return
        val eventParams = JSONObject()
        val urlInfo = media.urlInfo
        try {
            eventParams.put("source", "video_feed")
            eventParams.put("group_id", media.groupId)
            eventParams.put("item_id", media.mediaId)
            // A groupSource of 0 on urlInfo counts as unset, so the media's own groupSource is
            // used. For example, urlInfo 0 and media 16 gives 16.
            eventParams.put("group_source", if (urlInfo.groupSource == 0) media.groupSource else urlInfo.groupSource)
            eventParams.put("enter_from", "click_pgc")
            eventParams.put("category_name", "profile")
            eventParams.put("list_entrance", "draw_profile")
            eventParams.put("is_follow", media.followStatus)
            eventParams.put("is_friend", media.friendStatus)

            // An empty log_pb object is put even when media.logPb is null.
            val logPb = JSONObject()
            if (media.logPb != null) {
                logPb.put("impr_id", media.logPb!!.impr_id)
            }
            eventParams.put("log_pb", logPb)
        }  catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a("huoshan_video_show", eventParams)
    }
    @JvmStatic
    fun logShareButton(media: MediaItem?, params: DetailBarState?) {
        // The position is always detail_bottom_bar here, whatever DetailHelper.getListPosition()
        // returns. Compare logCancelShare.
        EventParams.logPositionEvent(media, params, "share_button", "detail_bottom_bar")
    }

    @JvmStatic
    fun logCommentEvent( media: MediaItem?,  params: DetailBarState?,  eventType: String?,  source: String?,  userId: Long,  gd_label: String?,  enterType: String?) {
        if (media == null ||  params == null) return
        val logParam = EventParams.buildParamsDefaults(media, params)
        try {
            if (!TextUtils.isEmpty(source))
                logParam.put("position", source)
            if (!TextUtils.isEmpty(gd_label))
                logParam.put("comment_id", gd_label)
            if (userId > 0L)
                logParam.put("user_id", userId)
            if (!TextUtils.isEmpty(enterType))
                logParam.put("comment_position", enterType)
            logParam.put("is_follow", media.followStatus)
            logParam.put("is_friend", media.friendStatus)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a(eventType, logParam)
    }
    @JvmStatic
    fun logVideoPlay(media: MediaItem?, params: DetailBarState?, type: Int) {
        if (media == null ||  params == null) return

        val logParam = EventParams.buildParamsDefaults(media, params)
        try {
            logParam.put("position", "detail")
            logParam.put("is_follow", media.followStatus)
            logParam.put("is_friend", media.friendStatus)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val event = if (274 == type) "video_play_draw" else "video_play"
        android.arch.lifecycle.b.a(event, logParam)
    }

    @JvmStatic
    fun logVideoOver(media: MediaItem?, params: DetailBarState?, playTime: Long, duration: Int, type: Int) {
        if (media == null || params == null) return
        val event = if (274 == type) "video_over_draw" else "video_over"
        // The Int duration goes into the mLogForm slot, so card attribution uses it instead of
        // DetailHelper.getCount().
        val logParam = EventParams.buildParamsDefaults(media, params, duration)
        try {
            val videoModel = media.video
            // A video with a missing or zero duration skips both ratio keys, so the division below
            // never divides by zero.
            if (videoModel != null && videoModel.getDuration() > 0) {
                // The ratio is playTime divided by the video duration, then divided by 1000. For
                // example, a playTime of 15000 with a duration of 30 gives 0.5. That gives a
                // percent of 50 and a play_count of 0.5.
                val watchTime = (playTime.toFloat() / videoModel.getDuration()).toFloat() / 1000f
                // percent is capped at 100, but play_count is not. For example, 90000 over 30
                // gives 3.0, which is a percent of 100 and a play_count of 3.0.
                logParam.put("percent", Math.min(Math.round(watchTime * 100).toFloat(), 100f))
                logParam.put("play_count", Math.round(watchTime * 100).toFloat() / 100)
            }
            // The duration key holds playTime. The Int duration argument was used only as the
            // position slot above.
            logParam.put("duration", playTime)
            logParam.put("position", "detail")
            logParam.put("is_follow", media.followStatus)
            logParam.put("is_friend", media.friendStatus)
            // This overwrites the group_source that fillParams wrote, but only when
            // media.groupSource is positive.
            if (media.groupSource > 0)
                logParam.put("group_source", media.groupSource)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a(event, logParam)
    }

    @JvmStatic
    fun logClickNickname(media: MediaItem?, params: DetailBarState?, position: String?) {
        EventParams.logClickNickname(media, params, position)
    }
    @JvmStatic
    fun logClickEvent(media: MediaItem?, detailParams: DetailBarState?, eventType: String?) {
        // A null position means the EventParams path sends eventType with no position key.
        EventParams.logPositionEvent(media, detailParams, eventType, null)
    }
    @JvmStatic
    fun logCustomEvent(media: MediaItem?, detailParams: DetailBarState?, event: String?, position: String?) {
        EventParams.logPositionEvent(media, detailParams, event, position)
    }
    @JvmStatic
    fun logProfileDelete(media: MediaItem?, detailParams: DetailBarState?, position: String?) {
        if (media == null || TextUtils.isEmpty(position) || detailParams == null) return
        val logParam = EventParams.buildParamsDefaults(media, detailParams)
        try {
            logParam.put("position", position)
            // hashtag_name is added only when the media has a party.
            if (media.party != null) {
                logParam.put("hashtag_name", media.party!!.name)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a("profile_delete", logParam)
    }
    @JvmStatic
    fun logCancelShare(media: MediaItem?, detailParams: DetailBarState?, cancelType: String?) {
        if (media == null ||  TextUtils.isEmpty(cancelType) || detailParams == null) return

        val logParam = EventParams.buildParamsDefaults(media, detailParams)
        // A list position of 0 chooses both the top-bar position and the click_more_cancel event
        // name. Any other value gives the bottom bar and share_button_cancel.
        val isFromOut = DetailHelper.getListPosition() == 0
        try {
            logParam.put("cancel_type", cancelType)
            logParam.put("position", if (isFromOut) "detail_top_bar" else "detail_bottom_bar")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a(if (isFromOut) "click_more_cancel" else "share_button_cancel", logParam)
    }

    @JvmStatic
    fun logShareToPlatform(media: MediaItem?, detailParams: DetailBarState?, type: String?, g_extra: Boolean) {
        if (media == null || TextUtils.isEmpty(type) || detailParams == null) return
        val logParam = EventParams.buildParamsDefaults(media, detailParams)
        try {
            // When g_extra is true, the out-of-bar position wins. Otherwise the position follows
            // DetailHelper.getListPosition() in the same way as in logCancelShare.
            if (g_extra) {
                logParam.put("position", "detail_bottom_bar_out")
            } else {
                logParam.put("position", if (DetailHelper.getListPosition() == 0) "detail_top_bar" else "detail_bottom_bar")
            }
            logParam.put("is_follow", media.followStatus)
            logParam.put("is_friend", media.friendStatus)
            logParam.put("share_platform", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a("rt_share_to_platform", logParam)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun logRtDislike(media: MediaItem?, detailParams: DetailBarState?, position: String?) {
        if (media == null || TextUtils.isEmpty(position) || detailParams == null) return
        val logParam = EventParams.buildParamsDefaults(media, detailParams)
        try {
            logParam.put("position", position)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        logParam.put("is_follow", media.followStatus)
        logParam.put("is_friend", media.friendStatus)

        android.arch.lifecycle.b.a("rt_dislike", logParam)
    }

    @JvmStatic
    fun logDrawGuideShow(params: DetailBarState?, media: MediaItem?) {
        if (params==null ||  media==null) return
        val logParam = EventParams.buildParamsDefaults(media, params)

        try {
            logParam.put("is_follow", media.followStatus)
            logParam.put("is_friend", media.friendStatus)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a("detail_draw_guide_show", logParam)
    }

    @JvmStatic
    fun logEnterHomepage(params: DetailBarState?, media: MediaItem?, userId: Long, fromPage: String, groupId: Long) {
        if (params==null || media==null) return
        val logParam = EventParams.buildParamsDefaults(media, params)
        try {
            logParam.put("user_id", userId)
            logParam.put("from_page",fromPage )
            // groupId is only a fallback. It is used when fillParams did not write group_id, which
            // happens when urlInfo is null or an earlier put failed.
            if (!logParam.has("group_id"))
                logParam.put("group_id", groupId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a("enter_homepage", logParam)
    }

    @JvmStatic
    fun logPositionEvent(media: MediaItem?, params: DetailBarState?, eventType: String?, position: String?) {
        // Unlike EventParams.logPositionEvent, this version requires a non-empty position and does
        // not add is_follow or is_friend.
        if (media == null || TextUtils.isEmpty(eventType) || TextUtils.isEmpty(position) || params == null) return
        val logParam = EventParams.buildParamsDefaults(media, params)
        try {
            logParam.put("position", position)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a(eventType, logParam)
    }

    @JvmStatic
    fun logCommentUserEvent(media: MediaItem?, detailParams: DetailBarState?, event: String?, from: String?, commentId: String?, userId: Long) {
        // Note the argument roles. from is the event name, event is written as comment_position,
        // and the position is fixed to detail. All four strings must be non-empty.
        if (media == null ||  TextUtils.isEmpty(event)|| TextUtils.isEmpty(from) || TextUtils.isEmpty(commentId)|| detailParams == null) return
        val logParam = EventParams.buildParamsDefaults(media, detailParams)
        try {
            logParam.put("position", "detail")
            logParam.put("comment_position", event)
            logParam.put("comment_id",commentId)
            logParam.put("user_id",userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a(from, logParam)
    }


    @JvmStatic
    fun logUserEvent(media: MediaItem?, detailParams: DetailBarState?, event: String?, from: String?, userId: Long) {
        // Here event becomes the position value and from becomes the event name. userId is written
        // even when it is 0.
        if (media == null ||  TextUtils.isEmpty(event)|| TextUtils.isEmpty(from) || detailParams == null) return
        val logParam = EventParams.buildParamsDefaults(media, detailParams)
        try {
            logParam.put("position", event)
            logParam.put("user_id",userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        android.arch.lifecycle.b.a(from, logParam)
    }
    @JvmStatic
    fun logCategoryRefresh(params: DetailBarState?, category_name: String?, refresh_type: String?, show_tip: Boolean) {
        EventParams.logCategoryRefresh(params, category_name, refresh_type, show_tip)
    }
    @JvmStatic
    fun buildParams(media: MediaItem, params: DetailBarState): JSONObject {
        // Calls the JvmOverloads form with its defaults, so the position slot comes from
        // DetailHelper.getCount() and the result is a new JSONObject.
        return EventParams.buildParamsDefaults(media, params)
    }
    @JvmStatic
    fun logCategoryRefresh(params: DetailBarState?, category_name: String?, refresh_type: String?) {
        // A missing show_tip is treated as false. Under the 关注 title, that chooses the _draw list
        // entrance.
        logCategoryRefresh(params, category_name, refresh_type, false)
    }


    object EventParams {
        @JvmOverloads
        @JvmStatic
        fun buildParamsDefaults(media: MediaItem, params: DetailBarState, mLogForm: Int = DetailHelper.getCount(), logParam: JSONObject = JSONObject()): JSONObject {
            return fillParams(media, params, mLogForm, logParam)
        }

        private fun fillParams(media: MediaItem, params: DetailBarState, mLogForm: Int, logParam: JSONObject): JSONObject {
            // Without urlInfo, nothing is added and the given object is returned unchanged. That
            // is an empty JSONObject when the default is used.
            if (media.urlInfo == null) return logParam
            val urlInfo = media.urlInfo
            try {
                val abStrategy = ArticleAppData.obtainInstance().abSettings.tiktokDecoupleStrategy
                val abCount = ArticleAppData.obtainInstance().abSettings.tiktokNoDecoupleCount
                val size = params.items.size
                val cardPosition = urlInfo!!.cardPosition
                // whether the item at this position is still attributed to the originating card
                var isMixStatus = false
                // Type 5 is the card path. card_id is always written, and isMixStatus then decides
                // between the card's own attribution and the fixed click_category and
                // hotsoon_video values.
                if (params.type == 5L) {
                    logParam.put("card_id", urlInfo.cardID)
                    // Example: loaded, strategy 1, cardPosition 1, mLogForm 2 and abCount 0 gives
                    // false. The same inputs with abCount 3 give true. When not loaded,
                    // isMixStatus is mLogForm <= size, so size 3 and mLogForm 4 give false.
                    isMixStatus = if (params.isLoaded) {
                        if (abStrategy == 1) {
                            if (urlInfo.cardPosition == 1L) {
                                if (mLogForm <= 2) {
                                    if (abCount == 0 && mLogForm == 2) false else true
                                } else {
                                    false
                                }
                            } else {
                                urlInfo.cardPosition == 2L && mLogForm == 1
                            }
                        } else if (abStrategy == 0 && mLogForm <= 2) {
                            true
                        } else {
                            false
                        }
                    } else {
                        mLogForm <= size
                    }
                    if (!isMixStatus) {
                        logParam.put("enter_from", "click_category")
                        logParam.put("category_name", "hotsoon_video")
                    } else {
                        logParam.put("enter_from", urlInfo.enterFrom)
                        logParam.put("category_name", urlInfo.categoryName)
                    }
                    // card_position receives mLogForm, not urlInfo.cardPosition. When not loaded,
                    // both values must fit within the item count. When loaded, it depends only on
                    // isMixStatus.
                    if ((!params.isLoaded && mLogForm <= size && urlInfo.cardPosition <= size) || (params.isLoaded && isMixStatus)) {
                        logParam.put("card_position", mLogForm)
                    }
                    // list_entrance is added when the position is past the loaded items, or when a
                    // loaded list has a card position or mLogForm above 2. The value then depends
                    // on whether the title contains video.
                    if (mLogForm > size || (params.isLoaded && (cardPosition > 2 || mLogForm > 2))) {
                        if (!TextUtils.isEmpty(params.title)) {
                            val title = params.title
                            if (title.contains("video")) {
                                logParam.put("list_entrance", "more_shortvideo_video")
                            } else {
                                logParam.put("list_entrance", "more_shortvideo")
                            }
                        } else {
                            logParam.put("list_entrance", "more_shortvideo")
                        }
                    }
                } else if (params.type == 7L || params.type == 8L) {
                    // DetailHelper.getUrlInfo() must be non-null here. The NullPointerException
                    // from !! is not a JSONException, so it escapes to the caller.
                    if (mLogForm <= size) {
                        val hostUrlInfo = DetailHelper.getUrlInfo()
                        if ("more_shortvideo_guanzhu" != hostUrlInfo!!.listEntrance) {
                            logParam.put("enter_from", urlInfo.enterFrom)
                            logParam.put("category_name", urlInfo.categoryName)
                        } else {
                            logParam.put("enter_from", "click_category")
                            logParam.put("category_name", "hotsoon_video")
                            logParam.put("list_entrance", "more_shortvideo_guanzhu")
                        }
                    } else {
                        logParam.put("enter_from", "click_category")
                        logParam.put("category_name", "hotsoon_video")
                        logParam.put("list_entrance", "more_shortvideo_guanzhu")
                    }
                } else {
                    logParam.put("enter_from", urlInfo.enterFrom)
                    logParam.put("category_name", urlInfo.categoryName)
                    // A list entrance of category is never copied. An empty list entrance falls
                    // back to main_tab only when params.isEnabled is true.
                    if (!TextUtils.isEmpty(urlInfo.listEntrance)) {
                        if (urlInfo.listEntrance != "category") {
                            logParam.put("list_entrance", urlInfo.listEntrance)
                        }
                    } else if (params.isEnabled) {
                        logParam.put("list_entrance", "main_tab")
                    }
                }

                logParam.put("group_id", media.groupId)
                logParam.put("user_id", media.userId)
                // As in logVideoShow, a group source of 0 on urlInfo falls back to the media's
                // group source.
                logParam.put("group_source", if ((urlInfo.groupSource == 0)) media.groupSource else urlInfo.groupSource)
                logParam.put("item_id", media.mediaId)
                val party = media.party
                if (party != null && party.concernId != 0L) {
                    logParam.put("concern_id", party.concernId)
                }

                // A log_pb built from media.logPb takes priority. The raw urlInfo.logPb string is
                // parsed only when media.logPb is null.
                if (media.logPb != null) {
                    val jsonObject: JSONObject = JSONObject()
                    jsonObject.put("impr_id", media.logPb!!.impr_id)
                    if (!TextUtils.isEmpty(media.logPb!!.is_reposted)) {
                        jsonObject.put("is_reposted", media.logPb!!.is_reposted)
                    }
                    if (!TextUtils.isEmpty(media.logPb!!.repost_gid)) {
                        jsonObject.put("repost_gid", media.logPb!!.repost_gid)
                    }
                    logParam.put("log_pb", jsonObject)
                } else if (!TextUtils.isEmpty(urlInfo.logPb)) {
                    // If this string is malformed, the JSONException goes to the outer catch. That
                    // skips group_from and the araleTrack keys, and the partly filled object is
                    // returned.
                    logParam.put("log_pb", JSONObject(urlInfo.logPb))
                }
                logParam.put("group_from", urlInfo.fromType)

                // Every key from araleTrack is copied onto the top level and replaces any base
                // field with the same name, for example group_id. A failed parse here is caught on
                // its own and does not stop the rest of the method.
                if (!TextUtils.isEmpty(urlInfo.araleTrack)) {
                    logParam.put("result_type","xiaoshipin")
                    try {
                        val aralTrack = JSONObject(urlInfo.araleTrack)
                        val iter = aralTrack.keys()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            logParam.put(key, aralTrack.get(key))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return logParam
        }

        @JvmStatic
        fun logGoDetail(media: MediaItem?, params: DetailBarState?, type: Int) {
            // type 274 gives go_detail_draw, and any other value gives go_detail. Both carry the
            // base fields plus is_follow and is_friend.
            if (media == null ||  params == null) return
            val logParam = buildParamsDefaults(media, params)
            try {
                logParam.put("is_follow", media.followStatus)
                logParam.put("is_friend", media.friendStatus)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val event = if (274 == type) "go_detail_draw" else "go_detail"
            android.arch.lifecycle.b.a(event, logParam)
        }

        @JvmStatic
        fun logClickAvatar(media: MediaItem?, params: DetailBarState?, position: String?) {
            // rt_click_avatar and rt_click_nickname share this path, so neither needs a position.
            logPositionEvent(media, params, "rt_click_avatar", position)
        }

        @JvmStatic
        fun logPositionEvent(media: MediaItem?, params: DetailBarState?, eventType: String?, position: String?) {
            // Only eventType has to be non-empty. The position key is skipped when position is
            // empty, but is_follow and is_friend are always added.
            if (media == null || TextUtils.isEmpty(eventType) ||  params == null) return
            val logParam = buildParamsDefaults(media, params)
            try {
                if (!TextUtils.isEmpty(position)) {
                    logParam.put("position", position)
                }
                logParam.put("is_follow", media.followStatus)
                logParam.put("is_friend", media.friendStatus)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            android.arch.lifecycle.b.a(eventType, logParam)
        }

        @JvmStatic
        fun logStayPage(media: MediaItem?, params: DetailBarState?, duration: Long, type: Int, stayCommentTime: Long): JSONObject? {
            if (media == null || params == null) {
                return null
            }
            val logParam = buildParamsDefaults(media, params)
            try {
                logParam.put("stay_comment_time", if (stayCommentTime <= 0) 0L else stayCommentTime)
                logParam.put("stay_time", duration)
                logParam.put("position", "detail")
                logParam.put("is_follow", media.followStatus)
                logParam.put("is_friend", media.friendStatus)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val event = if (274 == type) "stay_page_draw" else "stay_page"
            android.arch.lifecycle.b.a(event, logParam)
            return logParam
        }

        @JvmStatic
        fun logClickNickname(media: MediaItem?, params: DetailBarState?, position: String?) {
            logPositionEvent(media, params, "rt_click_nickname", position)
        }
        @JvmStatic
        fun logCategoryRefresh(params: DetailBarState?, category_name: String?, refresh_type: String?, show_tip: Boolean) {
            // Builds a new JSONObject rather than using buildParamsDefaults, so no media fields
            // appear. Because the call is inside the try block, a failed put stops the event from
            // being sent.
            if (TextUtils.isEmpty(category_name) || TextUtils.isEmpty(refresh_type) || params == null) return
            val logParam = JSONObject()
            try {
                logParam.put("category_name", category_name)
                logParam.put("refresh_type", refresh_type)
                var mListEntrance: String? = null
                // isEnabled gives main_tab. Otherwise isLive copies the host urlInfo's list
                // entrance, and the !! there throws a NullPointerException that this catch does
                // not handle.
                if (params.isEnabled) {
                    mListEntrance = "main_tab"
                } else if (params.isLive) {
                    mListEntrance = DetailHelper.getUrlInfo()!!.listEntrance
                }
                // A recognised title replaces the main_tab or live value. Both favorite_tab and
                // read_history map to the same history entrance. An unrecognised title keeps the
                // earlier value.
                if ("__all__" == params.title) {
                    mListEntrance = "more_shortvideo"
                } else if ("关注" == params.title) {
                    mListEntrance = if (show_tip) "more_shortvideo_guanzhu" else "more_shortvideo_guanzhu_draw"
                } else if ("video" == params.title) {
                    mListEntrance = "more_shortvideo_video"
                } else if ("favorite_tab" == params.title) {
                    mListEntrance = "more_shortvideo_history"
                } else if ("read_history" == params.title) {
                    mListEntrance = "more_shortvideo_history"
                } else if ("notification" == params.title) {
                    mListEntrance = "more_shortvideo_push"
                } else if ("__search__" == params.title) {
                    mListEntrance = "more_shortvideo_search"
                } else if ("profile" == params.title) {
                    mListEntrance = "more_shortvideo_profile"
                }
                // With no flag set and no title match, the value stays null and list_entrance is
                // left out.
                if (!TextUtils.isEmpty(mListEntrance))
                    logParam.put("list_entrance", mListEntrance)
                android.arch.lifecycle.b.a("category_refresh", logParam)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }


    }
}
