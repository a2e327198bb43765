/*
 * Shows an article's word tags in a grid and sends show and click events for them. TagGridAdapter
 * filters the supplied labels into tags, inflates one cell per tag, binds each cell for
 * impressions and attaches a TagClickListener. The click path comes back here through
 * TagGridListener and logWordEvent. reportVisibleWords walks the grid in order and uses the
 * adapter's firstShowViews flags so each position sends the show event at most once. Both event
 * kinds go through sendWordEvent, which builds the JSON and passes it to b.a.
 */
package com.ss.android.article.base.feature.detail2.widget.tagview

import android.arch.util.c
import android.arch.lifecycle.b
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.article.common.impression.ImpressionLinearLayout
import com.bytedance.article.common.impression.ImpressionView
import com.bytedance.common.utility.UIUtils
import com.ss.android.article.base.feature.detail.model.ArticleInfo
import com.ss.android.article.base.feature.detail2.article.ViewVisibility
import com.ss.android.article.base.feature.impression.TTImpressionManager
import com.ss.android.article.base.ui.SSCommonGridView
import com.ss.android.detail.R
import org.json.JSONException
import org.json.JSONObject

class TagGridView: LinearLayout {
    /**
     * Stops at the first cell that is not locally visible, and cells after it are not checked. For
     * example, if cells 0 and 1 are visible and cell 2 is hidden, only positions 0 and 1 are
     * checked. A position whose flag is already true sends nothing again.
     */
    fun reportVisibleWords() {
        val count = mTagGridView.count
        for(i in 0 until  count) {
            if (!ViewVisibility.isLocallyVisible(mTagGridView.getChildAt(i))) break
            if (!mTagGridAdapter.firstShowViews[i]) {
                sendWordEvent(EVENT_NAME_SHOW, mTagGridAdapter.tags[i], i)
                mTagGridAdapter.firstShowViews[i] = true
            }
        }
    }

    lateinit var impressionGroup :ImpressionGroup
    lateinit var impressionManager: TTImpressionManager
    lateinit var mTagGridView: SSCommonGridView
    lateinit var   mTagGridAdapter: TagGridAdapter
    var articleInfo: ArticleInfo? = null // article info

    /**
     * Stores the impression objects but creates neither grid nor adapter; mTagGridView and
     * mTagGridAdapter are lateinit and must be assigned before reportVisibleWords runs.
     */
    constructor(context:Context,mImpressionManager:TTImpressionManager,mImpressionGroup:ImpressionGroup):super(context){
        impressionGroup = mImpressionGroup
        impressionManager = mImpressionManager
        orientation = LinearLayout.VERTICAL
    }

    private fun sendWordEvent(eventName: String, word: ArticleInfo.WordLabel, position: Int) {
        val json = JSONObject()
        try {
            json.put("group_id", word.gid)
            json.putOpt("words_source", "article_tag")
            json.putOpt("words_position", position)
            json.putOpt("words_content", word.word)
            // enter_group_id is the article the tags are shown with, distinct from the tag's own
            // gid; putOpt leaves it out when articleInfo is null.
            json.putOpt("enter_group_id", articleInfo?.groupId)
        }catch (e:JSONException){
            e.printStackTrace()
        }
        b.a(eventName,json)
    }

    class TagGridAdapter(articleInfo: ArticleInfo? , tags: List<ArticleInfo.WordLabel>,
        val context: Context , mImpressionManager: TTImpressionManager,
        mImpressionGroup: ImpressionGroup,listener: TagGridListener): BaseAdapter() {
        /**
         * Holds only labels that have both a word and a link, at most getMaxTags() of them;
         * getCount, getView and the click listener index into it by position.
         */
        val tags= mutableListOf<ArticleInfo.WordLabel>()
        private lateinit var mImpressionGroup: ImpressionGroup
        private lateinit var mImpressionManager: TTImpressionManager
        lateinit var firstShowViews: BooleanArray
            private set
        val listener: TagGridListener?
        var articleInfo: ArticleInfo? = null
        override fun getCount():Int{
            return this.tags.size
        }

        override fun getItem(position:Int) :Any?{
            return null
        }

        override fun getItemId(position:Int):Long{
            return 0
        }

        private fun updateTags(wordList:List<ArticleInfo.WordLabel>) {
            // The list is replaced only when c.a(wordList) returns false; otherwise tags and
            // firstShowViews stay as they were.
            if (!c.a(wordList)) {
                if (this.tags.size > 0) this.tags.clear()
                for (word in wordList) {
                    if (!TextUtils.isEmpty(word.word) && !TextUtils.isEmpty(word.link)) { // one word label should have word and link
                        this.tags.add(word)
                        // Stops once six accepted labels are held, so eight valid labels leave
                        // only the first six.
                        if (this.tags.size == getMaxTags()) break
                    }
                }
                this.firstShowViews = BooleanArray(wordList.size)
            }
        }

        override fun getView(position:Int, convertView:View?, parent:ViewGroup) :View?{
            var view:View
            val holder:TagGridViewHolder
            if(convertView == null) {
                holder = TagGridViewHolder()
                view = LayoutInflater.from(context).inflate(R.layout.item_new_tag_in_article_detail,parent,false)
                holder.mItemLayout = view.findViewById<View>(R.id.root_item) as ImpressionLinearLayout
                holder.mDivider = view.findViewById<View>(R.id.divider)!!
                holder.mTag = view.findViewById<View>(R.id.tag_text) as TextView
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as TagGridViewHolder
            }
            // A new listener is attached on every bind, because a recycled cell may now show a
            // different position.
            holder.mItemLayout.setOnClickListener(TagClickListener(this,position))
            holder.mTag.setText(this.tags[position].word)
            // The divider is hidden on even positions and shown on odd ones: position 0 has none,
            // position 1 has one.
            if (position % 2 == 0) {
                UIUtils.setViewVisibility(holder.mDivider, View.GONE)
            } else {
                UIUtils.setViewVisibility(holder.mDivider, View.VISIBLE)
            }
            this.mImpressionManager.bindImpression(this.mImpressionGroup, this.tags[position], holder.mItemLayout as ImpressionView)
            return view
        }

        class TagGridViewHolder {
            lateinit var mItemLayout : LinearLayout
            lateinit var mTag : TextView
            lateinit var mDivider : View
        }

        init {
            this.articleInfo = articleInfo
            this.mImpressionGroup = mImpressionGroup
            this.mImpressionManager = mImpressionManager
            // Registers the adapter with the impression manager before updateTags fills the tags.
            this.mImpressionManager.bindAdapter(this)
            this.listener = listener
            updateTags(tags)
        }
    }

    class TagGridListener(val tagGridView: TagGridView)

    companion object {
        private val EVENT_NAME_SHOW = "trending_words_show"
        val EVENT_NAME_CLICK = "trending_words_click"

        fun getMaxTags() = 6

        fun logWordEvent(view: TagGridView, eventName: String, word: ArticleInfo.WordLabel, position: Int) =
                view.sendWordEvent(eventName, word, position)
    }
}
