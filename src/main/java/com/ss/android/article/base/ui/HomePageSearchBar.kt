/*
 * Builds the home feed search box: initViews inflates the layout into this LinearLayout, caches
 * its child views, and shows or hides the hot search entry according to the AB settings.
 * updateSearchHint changes the hint through the shared hintAnimator. Its frame listener,
 * HomePageSearchBarAnimListener, fades and shifts the hint and fake text views, and
 * SearchBarAnimListener is given the new text and hotwords. The companion object's static getters
 * expose the private views and topOffset so those listener classes can reach them.
 */
package com.ss.android.article.base.ui

import android.animation.ValueAnimator
import android.content.Context
import android.support.v4.view.animation.PathInterpolatorCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.common.utility.UIUtils
import com.ss.android.article.base.R
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.newmedia.NewMediaApplication
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * 首页搜索框
 */
class HomePageSearchBar : LinearLayout {

    /**
     * Runs from 0 to 1 and is reused by each updateSearchHint call, which cancels it and removes
     * the old listeners before starting it again.
     */
    private val hintAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)

    fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int) {
        searchHintText.setPadding(left, top, right, bottom)
        searchFakeText.setPadding(left, top, right, bottom)
    }

    fun getSearchTextView(): TextView = searchHintText

    /**
     * Property initializers, including topOffset = 0 below, run before each constructor body, so
     * the values that initViews sets are not overwritten.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private lateinit var rootView: LinearLayout
    private lateinit var searchHintText: TextView
    private lateinit var searchFakeText: TextView
    private var topOffset = 0
    private lateinit var hotSearchIcon: View
    private lateinit var hotSearchDivider: View
    private lateinit var newSearchIcon: View
    private lateinit var searchContentLayout: View

    private fun initViews() {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.layout_main_feed_search, this)
        rootView = findViewById<LinearLayout>(R.id.main_feed_top_search_layout)!!
        searchHintText = findViewById<TextView>(R.id.main_feed_top_search_hint)!!
        searchFakeText = findViewById<TextView>(R.id.main_feed_top_search_fake_text)!!
        // Converts -38 dp to pixels and truncates the result, for example -114 at density 3; the
        // animation listener scales margins by this negative offset.
        topOffset = UIUtils.dip2Px(context, -38.0f).toInt()
        hotSearchIcon = findViewById<View>(R.id.hot_search_img)!!
        hotSearchDivider = findViewById<View>(R.id.hot_search_divider)!!
        newSearchIcon = findViewById<View>(R.id.new_search_bar_icon)!!
        searchContentLayout = findViewById<View>(R.id.search_content_layout)!!
        val articleAppData = ArticleAppData.obtainInstance()
        val QAABSettings = articleAppData.getAbSettings()
        // A null settings object is treated as disabled.
        if (QAABSettings?.isHotSearchEntranceEnable() == true) {
            // Any Throwable, such as a failed cast of the layout params, is swallowed, and the
            // views keep whatever changes were made before it.
            try {
                UIUtils.setViewVisibility(hotSearchIcon, View.VISIBLE)
                UIUtils.setViewVisibility(hotSearchDivider, View.VISIBLE)
                UIUtils.setViewVisibility(newSearchIcon, View.VISIBLE)

                // Both text views are placed between the new search icon and the divider, which
                // requires RelativeLayout layout params.
                val fakeTextlp = searchFakeText.layoutParams as RelativeLayout.LayoutParams
                fakeTextlp.addRule(RelativeLayout.RIGHT_OF, R.id.new_search_bar_icon)
                fakeTextlp.addRule(RelativeLayout.LEFT_OF, R.id.hot_search_divider)
                searchFakeText.layoutParams = fakeTextlp

                val textlp = searchHintText.layoutParams as RelativeLayout.LayoutParams
                textlp.addRule(RelativeLayout.RIGHT_OF, R.id.new_search_bar_icon)
                textlp.addRule(RelativeLayout.LEFT_OF, R.id.hot_search_divider)
                searchHintText.layoutParams = textlp

                val searchContentLp = searchContentLayout.layoutParams as LinearLayout.LayoutParams
                searchContentLp.setMargins(
                    UIUtils.dip2Px(context, 15f).roundToInt(), 0,
                    UIUtils.dip2Px(context, 12f).roundToInt(), 0,
                )
                searchContentLayout.layoutParams = searchContentLp
                searchContentLayout.setBackgroundResource(R.drawable.bg_home_search_content)
                JSONObject().apply {
                    put("tab_name", "stream")
                    // Sent each time a bar is built with the entrance shown, with tab_name set to
                    // stream.
                    android.arch.lifecycle.b.a("trending_icon_show", this)
                }
            } catch (e: Throwable) {
            }
        } else {
            try {
                UIUtils.setViewVisibility(hotSearchIcon, View.GONE)
                UIUtils.setViewVisibility(hotSearchDivider, View.GONE)
                UIUtils.setViewVisibility(newSearchIcon, View.GONE)

                val fakelp = searchFakeText.layoutParams as RelativeLayout.LayoutParams
                // An anchor of 0 removes the RIGHT_OF and LEFT_OF rules, which undoes the
                // placement set in the enabled branch.
                fakelp.addRule(RelativeLayout.LEFT_OF, 0)
                fakelp.addRule(RelativeLayout.RIGHT_OF, 0)
                searchFakeText.layoutParams = fakelp

                val textLP = searchHintText.layoutParams as RelativeLayout.LayoutParams
                textLP.addRule(RelativeLayout.LEFT_OF, 0)
                textLP.addRule(RelativeLayout.RIGHT_OF, 0)
                searchHintText.layoutParams = textLP

                val searchContentlp =
                    searchContentLayout.layoutParams as LinearLayout.LayoutParams
                searchContentlp.setMargins(0, 0, 0, 0)
                searchContentLayout.layoutParams = searchContentlp
                searchContentLayout.setBackgroundColor(resources.getColor(R.color.transparent))
            } catch (e: Throwable) {
            }
        }
    }

    fun updateSearchHint(newSearchText: String?, hotwords: JSONArray?) {
        val articleAppData = ArticleAppData.obtainInstance()
        val QAABSettings = articleAppData.getAbSettings()

        // When search words are turned off, the hint is reset to the default tip string and no
        // animation runs.
        if (!QAABSettings.isShowSearchWord()) {
            searchHintText.text =
                NewMediaApplication.getAppContext().resources.getString(R.string.feed_head_search_tip)
            return
        }

        val original = searchHintText.text.toString()

        // Returns when the new text is empty, or when the current hint is non-empty and already
        // equals it. An empty current hint always goes on to the animation.
        if (TextUtils.isEmpty(newSearchText)
            || (!TextUtils.isEmpty(original) && (TextUtils.isEmpty(original) || newSearchText == original))
        ) {
            return
        }

        hintAnimator.cancel()
        hintAnimator.removeAllUpdateListeners()
        hintAnimator.removeAllListeners()
        // A cubic curve with both control points at (0.25, 1): it rises fast and then eases into
        // the end over 1200 ms.
        hintAnimator.interpolator = PathInterpolatorCompat.create(0.25f, 1f, 0.25f, 1f)
        hintAnimator.duration = 1200
        hintAnimator.addUpdateListener(HomePageSearchBarAnimListener(this))
        hintAnimator.addListener(SearchBarAnimListener(this, newSearchText, hotwords))
        hintAnimator.start()
    }

    fun setHotSearchListener(clickListener: OnClickListener) {
        hotSearchIcon.setOnClickListener(clickListener)
    }

    fun setSearchBarBg(resid: Int) = rootView.setBackgroundResource(resid)

    fun setSearchTextColor(color: Int) {
        searchHintText.setTextColor(color)
        searchFakeText.setTextColor(color)
    }

    fun setTextClickListener(clickListener: OnClickListener) {
        searchHintText.setOnClickListener(clickListener)
    }

    companion object {
        /**
         * Sets the bottom margin when isBottom is true and the top margin otherwise, but only for
         * views with margin layout params. The params are assigned back in every case, which
         * requests a new layout.
         */
        @JvmStatic
        fun applyMargin(isBottom: Boolean, view: View, margin: Int) {
            val layoutParams = view.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (isBottom) layoutParams.bottomMargin = margin else layoutParams.topMargin =
                    margin
            }
            view.layoutParams = layoutParams
        }

        @JvmStatic
        fun countHintSegments(bar: HomePageSearchBar, start: Int, end: Int): Int {
            val text: CharSequence? = getSearchHintText(bar).text
            val seg = text?.subSequence(start, end)?.toString()
            var length = 0
            if (seg != null) {
                seg.split("|")
                length = seg.split("|").size
            }
            if (seg != null && seg.endsWith("| ")) {
                length -= 1
            }
            return length
        }

        /**
         * These getters let other classes reach the private views and the offset.
         */
        @JvmStatic
        fun getSearchHintText(bar: HomePageSearchBar): TextView =
            bar.searchHintText

        @JvmStatic
        fun getTopOffset(bar: HomePageSearchBar): Int =
            bar.topOffset

        @JvmStatic
        fun getSearchFakeText(bar: HomePageSearchBar): TextView =
            bar.searchFakeText

    }
}
