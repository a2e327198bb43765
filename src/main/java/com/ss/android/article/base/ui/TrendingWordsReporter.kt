/*
 * Logs which hint words are visible on the first line of the hint view, once that view is laid
 * out. It takes the first line's character range, ending at the ellipsis if there is one, and asks
 * HomePageSearchBar.countHintSegments how many words fit in it. It logs one "trending_words_show"
 * event per visible word, then one "trending_show" event. It does nothing when there is no layout,
 * no lines or no hintWords.
 */
package com.ss.android.article.base.ui

import android.text.Layout
import org.json.JSONException
import org.json.JSONObject

internal class TrendingWordsReporter constructor(listener: SearchBarAnimListener) : Runnable {
    private val animListener: SearchBarAnimListener

    init {
        this.animListener = listener
    }

    override fun run() {
        // getLayout returns null until the TextView has been measured, which is why the reporter
        // is posted rather than run at once.
        if (HomePageSearchBar.getSearchHintText(animListener.searchBar).getLayout() != null) {
            val layout: Layout = HomePageSearchBar.getSearchHintText(animListener.searchBar).getLayout()
            if (layout.getLineCount() > 0) {
                val firstLineStart = HomePageSearchBar.getSearchHintText(animListener.searchBar).getLayout()
                        .getLineStart(0)
                // getEllipsisStart gives the offset within the line where the ellipsis begins. For
                // example, 20 characters ellipsized at 12 give the range 0 to 12; without an
                // ellipsis the range ends at getLineEnd(0).
                val ellipsizeStart = HomePageSearchBar.getSearchHintText(animListener.searchBar).getLayout()
                        .getEllipsisStart(0)
                // 当ellipsizeStart不为零的时候需要用当前的ellipsizeStart
                val firstLineEnd = if (ellipsizeStart == 0) HomePageSearchBar.getSearchHintText(animListener.searchBar).getLayout()
                        .getLineEnd(0) else ellipsizeStart
                val shownCount = HomePageSearchBar.countHintSegments(animListener.searchBar, firstLineStart, firstLineEnd)
                if (animListener.hintWords != null) {
                    // The minimum guards both sides. With 5 words and 3 fitting, it sends 3 events
                    // at positions 0 to 2. With 2 words and 3 fitting, it sends 2.
                    val minCount = Math.min(animListener.hintWords.length(), shownCount)
                    for (i in 0 until minCount) {
                        // The try sits inside the loop, so an entry that getJSONObject cannot read
                        // as an object skips only that word.
                        try {
                            val hintObj = animListener.hintWords.getJSONObject(i)
                            if (hintObj != null) {
                                val words = JSONObject()
                                words.putOpt("words_source", "search_bar_outer")
                                words.putOpt("words_position", i)
                                words.putOpt("words_content", hintObj.optString("word", ""))
                                words.putOpt("group_id", hintObj.optString("id", ""))
                                android.arch.lifecycle.b.a("trending_words_show", words)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    val showObj = JSONObject()
                    try {
                        showObj.putOpt("trending_position", "search_bar_outer")
                        // words_num is the full array length, not the visible count used above.
                        showObj.putOpt("words_num", animListener.hintWords.length())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // This event is sent even if putOpt threw, carrying whatever fields were set
                    // before the throw.
                    android.arch.lifecycle.b.a("trending_show", showObj)
                }
            }
        }
    }
}
