/*
 * Mutable holder for per-event values: concern, timestamps, category, group and item, link count
 * and list, stay time, entry source and answer. Each field starts at 0, "" or false. The companion
 * holds fixed key strings.
 */
package com.ss.android.article.common.model

class EventParams {
    var concernId: Long = 0
    var timestamp: Long = 0
    var categoryValue: String = ""
    var groupValue: String = ""
    var itemValue: String = ""
    var linkCount: Long = 0
    var stayTimeTotal: Long = 0
    var linkListValue: String = ""
    var enterFromValue: String = ""
    var fromAnswer: Boolean = false
    var answerId: Long = 0

    companion object {
        @JvmStatic
        val enterFromAnswerId = "enterfrom_answerid"
        @JvmStatic
        val enterFrom = "enter_from"
        @JvmStatic
        val groupId = "group_id"
        @JvmStatic
        val itemId = "item_id"
        @JvmStatic
        val parentEnterFrom = "parent_enterfrom"
        @JvmStatic
        val ansId = "ansid"
        @JvmStatic
        val qid = "qid"
        @JvmStatic
        val categoryName = "category_name"
        @JvmStatic
        val stayTime = "stay_time"
        @JvmStatic
        val linkPosition = "link_position"
        @JvmStatic
        val groupIdFirst = "group_id_first"
        @JvmStatic
        val stayTimeAll = "stay_time_all"
        @JvmStatic
        val linkCnt = "link_cnt"
        @JvmStatic
        val linkList = "link_list"
        @JvmStatic
        val logPb = "log_pb"
    }
}
