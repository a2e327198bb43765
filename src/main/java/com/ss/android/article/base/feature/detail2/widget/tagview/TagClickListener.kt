/*
 * Handles a click on one tag cell. It builds a JSON payload with the item id, position and
 * keyword, and passes it to c.a under a category chosen from the adapter's article info. When the
 * adapter has a listener, it asks TagGridView to send the click word event. Last, it opens the
 * tag's link through AppUtil.
 */
package com.ss.android.article.base.feature.detail2.widget.tagview

import android.arch.util.c
import android.view.View
import com.ss.android.newmedia.util.AppUtil
import org.json.JSONException
import org.json.JSONObject

class TagClickListener(private val adapter: TagGridView.TagGridAdapter, private val position: Int): View.OnClickListener {
    override fun onClick(v:View?) {
        val json = JSONObject()
        try {
            json.putOpt("item_id",adapter.articleInfo?.itemId)
            json.putOpt("position",position)
            json.putOpt("keyword",adapter.tags[position].word)
        } catch (e:JSONException) {
            e.printStackTrace()
        }
        val info = adapter.articleInfo
        if(info != null && info.maxDisplayCount == 101) {
            c.a(adapter.context,"talk_detail","concern_words_click",
                    info.groupId, 0L,json)
        } else {
            val articleInfo = adapter.articleInfo
            // Skips c.a only when article info exists and its groupId is 0; with no article info
            // at all, c.a is still called with group id 0.
            if(articleInfo == null || articleInfo.groupId != 0L) {
                c.a(adapter.context,"detail","concern_words_click",
                        articleInfo?.groupId ?: 0L,0L,json)
            }
        }
        val listener = adapter.listener
        if(listener != null) {
            TagGridView.logWordEvent(listener.tagGridView, TagGridView.EVENT_NAME_CLICK,
                    adapter.tags[position],this.position)
        }
        AppUtil.startAdsAppActivity(adapter.context,adapter.tags[this.position].link )
    }

}
