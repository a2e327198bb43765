/*
 * Presenter for the feed that ties query loading and impression tracking to its lifecycle.
 * onCreate restores refer type and concern ID, then builds the loader, tracker and impression
 * group and registers the pack callback. Query results from the loader are forwarded to the
 * FeedView. Impressions resume on resume only for the primary page and pause on every pause.
 * onDestroy unregisters the callback and saves the remaining impressions.
 */
package com.ss.android.lite.huoshan.feed3

import android.content.Context
import android.os.Bundle
import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.frameworks.base.mvp.MvpPresenter
import com.ss.android.action.impression.ImpressionHelper
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState
import com.ss.android.article.base.feature.impression.ImpressionTracker
import com.ss.android.article.base.feature.model.CellRef
import com.ss.android.article.common.dislike.ArticleQueryListener
import com.ss.android.lite.huoshan.HuoshanEventParams

class TiktokFeedPresenter(ctx: Context) : MvpPresenter<FeedView>(ctx), ArticleQueryListener {
    /**
     * lateinit, so touching loader or impressionGroup before onCreate throws.
     */
    lateinit var loader: FeedQueryLoader
    var concernId: Long = 0
    @JvmField
    var startTime: Long = 0
    @JvmField
    var endTime: Long = 0
    @JvmField
    var lastShowTime: Long = 0
    @JvmField
    var lastPauseTime: Long = 0
    var localPolicy: LocalQueryPolicy? = null
    var impressions: ImpressionTracker? = null
    lateinit var impressionGroup: ImpressionGroup
    /**
     * Stays 1 when there is no saved state, and is restored with 1 as the fallback.
     */
    var referType = 1
    @JvmField
    val cellRefs = mutableListOf<CellRef>()
    @JvmField
    val feedDataHelper = FeedPresenterState()
    /**
     * Kept in one field so the object registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    private val packCallback = ImpressionCallback(this)

    val eventParams = HuoshanEventParams()

    override fun onCreate(savedState: Bundle?, extras: Bundle?) {
        super.onCreate(savedState, extras)
        if (savedState != null) {
            this@TiktokFeedPresenter.referType = savedState.getInt("refer_type", 1)
            concernId = savedState.getLong("concern_id")
            savedState.getBoolean("on_hotsoon_video_tab")
        }
        loader = FeedQueryLoader(getContext(), this)
        impressions = ImpressionTracker()
        impressionGroup = HuoshanImpressionGroup(this)
        // Registration happens after impressions is set, so the callback never sees a null tracker
        // from here on.
        ImpressionHelper.getInstance().registerOnPackImpressionsCallback(packCallback)
    }

    override fun onQueryLoaded(query: ArticleQueryObj) {
        getMvpView()?.onQueryLoaded(query)
    }

    override fun onQueryChanged(refresh: Boolean, query: ArticleQueryObj) {
        getMvpView()?.onQueryRefreshed(refresh, query)
    }

    override fun onResume() {
        super.onResume()
        getMvpView()?.let {
            // On a page that is not primary, the tracker stays paused after resume.
            if (it.isPrimaryPage()) {
                resumeImpressions()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pauseImpressions()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImpressionHelper.getInstance().unregisterOnPackImpressionsCallback(packCallback)
        // packAndClear, so the saved data is not also left inside the tracker.
        impressions?.let {
            ImpressionHelper.getInstance().saveImpressionData(it.packAndClearImpressions())
        }
    }


    fun resumeImpressions() {
        if (impressions != null) {
            // ImpressionTracker.prepare is static and runs only when a tracker exists.
            ImpressionTracker.prepare()
        }
        impressions?.resumeImpressions()
    }

    fun pauseImpressions() {
        impressions?.pauseImpressions()
    }

    companion object {
        @JvmField
        val TAG: String = TiktokFeedPresenter.javaClass.enclosingClass.simpleName

        /**
         * Static accessors used by HuoshanImpressionGroup to read presenter state.
         */
        @JvmStatic
        fun getReferType(presenter: TiktokFeedPresenter): Int {
            return presenter.referType
        }

        @JvmStatic
        fun getConcernId(presenter: TiktokFeedPresenter): Long {
            return presenter.concernId
        }
    }
}
