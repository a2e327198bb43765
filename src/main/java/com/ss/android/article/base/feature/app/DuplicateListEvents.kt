/*
 * Builds JSON payloads from lists of duplicate keys or media ids and passes each one, under a
 * fixed event name, to b.a. Both methods follow the same steps: skip an empty list, copy at most
 * maxListSize entries in list order into a JSONArray, attach the array to one field, then call
 * b.a.
 */
package com.ss.android.article.base.feature.app

import android.arch.lifecycle.b
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DuplicateListEvents {
    companion object {
        private var feedEventName = "feed_duplicate_list_event"
        private var tiktokEventName = "tiktok_detail_duplicate_list_event"
        private var maxListSize = 100

        fun reportKeyList(list: MutableList<String>) {
            if (list.size > 0) {
                val json = JSONObject()
                try {
                    val array = JSONArray()
                    var i = 0
                    for (key in list) {
                        // Caps the array at maxListSize, so a 150-key list sends only its first
                        // 100 keys.
                        if (i >= maxListSize) break
                        array.put(key)
                        i++
                    }
                    json.putOpt("key_list", array)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs even after a JSONException was caught, so b.a may receive an object without
                // key_list.
                b.a(feedEventName, json)
            }
        }

        fun reportMediaIds(list: MutableList<Long>) {
            if (list.size > 0) {
                val json = JSONObject()
                try {
                    val array = JSONArray()
                    var i = 0
                    for (mediaId in list) {
                        if (i >= maxListSize) break
                        array.put(mediaId)
                        i++
                    }
                    json.putOpt("media_id_list", array)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                b.a(tiktokEventName, json)
            }
        }
    }
}
