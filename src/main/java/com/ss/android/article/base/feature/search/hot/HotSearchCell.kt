/*
 * Turns a feed cell JSON object into a hot-search cell. parse fills the passed HotSearchCell in
 * place: it deserializes raw_data with Gson into a HotSearch, sets an expiry, and then lets
 * HotSearch.checkHotSearchDataValid decide the result. The impression getters expose the id that
 * parse assigns, so parse must run before the cell is reported.
 */
package com.ss.android.article.base.feature.search.hot

import com.google.gson.Gson
import com.ss.android.article.base.feature.model.CellRef
import org.json.JSONObject

class HotSearchCell(type: Int, category: String, behottime: Long) : CellRef(type, category, behottime) {

    /**
     * Filled by parse from the raw_data object through Gson; it stays null when raw_data is
     * absent.
     */
    var hotSearch: HotSearch? = null

    /**
     * Taken as-is from expire_time, or, when that key is absent, the current epoch milliseconds
     * plus one day.
     */
    var expireTime: Long = 0

    var reqId: String = ""

    override fun getId(): Long {
        return id
    }

    override fun getImpressionId(): String {
        // The impression id is the numeric id as text, so an id of 123 gives "123".
        return id.toString()
    }

    override fun getImpressionType(): Int {
        return 90
    }

    override fun getImpressionExtras(): JSONObject? {
        return null
    }

    companion object {
        /**
         * Returns false when cell_type is not 78, when the id is zero or less, or when raw_data is
         * missing. Fields assigned before such an exit stay set on ref. Otherwise the result comes
         * from the validity check, or is false when the words-list test below fails.
         */
        fun parse(ref: HotSearchCell, cellJson: JSONObject): Boolean {
            var ret = false

            val cellType = cellJson.optInt("cell_type", -1)

            if (cellType != 78) {
                return ret
            }

            ref.cellType = cellType

            val id = cellJson.optLong("id", 0)
            if (id <= 0) {
                return ret
            }

            ref.id = id

            ref.reqId = cellJson.optString("req_id", "")
            ref.showDislike = cellJson.optBoolean("show_dislike", true)
            ref.logPb = cellJson.optJSONObject("log_pb")
            ref.cursor = cellJson.optLong("cursor")

            val data = Gson()
            val ctrls = cellJson.optJSONObject("cell_ctrls")
            if (ctrls != null) {
                // Both control values default to -1 when cell_ctrls lacks them, and
                // cellLayoutStyle is later passed to the validity check.
                ref.cellFlag = ctrls.optInt("cell_flag", -1)
                ref.cellLayoutStyle = ctrls.optInt("cell_layout_style", -1)
            }

            val rawData = cellJson.optJSONObject("raw_data")
            if (rawData != null) {
                ref.hotSearch = data.fromJson(rawData.toString(), HotSearch::class.java)
            } else {
                return ret
            }

            // Proceeds only with a deserialized HotSearch for which this check on mSearchWordsList
            // returns false.
            if (ref.hotSearch != null && !android.arch.a.a.c.a(ref.hotSearch!!.mSearchWordsList as Collection<*>)) {

                try {
                    if (cellJson.has("expire_time")) {
                        ref.expireTime = cellJson.optLong("expire_time")
                    } else {
                        // Without an explicit expiry the data stays valid for one day
                        ref.expireTime = System.currentTimeMillis() + 86400000L
                        // Writing the computed deadline back into cellJson makes jsonData below carry
                        // it.
                        cellJson.put("expire_time", ref.expireTime)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                ref.jsonData = cellJson.toString()
                ref.key = "hotsearch"
                ret = HotSearch.checkHotSearchDataValid(ref, ref.cellLayoutStyle, true)
            }

            return ret
        }
    }
}
