/*
 * Serializable holder for the values a detail screen starts from. The string vals are instance
 * fields, so each one is serialized with every object. Only DETAIL_INIT_DATA in the companion can
 * be read without an instance.
 */
package com.ss.android.ugc.detail.detail.model

import java.io.Serializable

class DetailInitDataEntity : Serializable {
    val MEDIA_ID = "media_id"
    val DETAIL_TYPE = "detail_type"
    val REQUEST_ID = "request_id"
    val COVER_INFO = "image_info"
    var mediaId: Long = -1L
    var detailType: Long = 3L
    val CATEGORY_NAME = "category_name"
    val ENTER_FROM = "enter_from"
    val LIST_ENTRANCE = "list_entrance"
    val SOURCE_FROM = "source_from"
    var msgId : Long = 0
    var isOnHotsoonTab = true
    var hotsoonSubTabName = ""
    val OPEN_URL = "open_url"
    var openUrl = ""
    var albumID = 0L
    var showCommentType :Int = 0
    /**
     * Stays null unless assigned. If it is set, UrlInfo must itself be Serializable, or
     * serializing the entity fails.
     */
    var urlInfoOfActivity : UrlInfo ?= null

    companion object {
        @JvmField var DETAIL_INIT_DATA = "detail_init_data"
    }
}
