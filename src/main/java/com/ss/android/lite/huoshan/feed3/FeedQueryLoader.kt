/*
 * Runs feed queries on a background ArticleQueryThread and tracks only the latest one through a
 * weak reference. Results reach the listener through one ArticleQueryHandler that every query
 * shares. startQuery builds the ArticleQueryObj, reports a monitor event, starts the thread and
 * then cancels the previous one. cancelQuery stops the tracked thread and forgets it.
 */
package com.ss.android.lite.huoshan.feed3

import android.content.Context
import com.bytedance.article.common.monitor.MonitorReporter
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread
import com.ss.android.article.common.dislike.ArticleQueryHandler
import com.ss.android.article.common.dislike.ArticleQueryListener
import java.lang.ref.WeakReference
import java.util.EnumSet
import org.json.JSONObject

class FeedQueryLoader(private val context: Context, listener: ArticleQueryListener) {

    /**
     * Weak, so the loader does not keep a thread alive. Once the thread is collected, needTryLocal
     * returns false and cancelQuery does nothing.
     */
    private var queryTask: WeakReference<ArticleQueryThread>? = null
    private val messageHandler = ArticleQueryHandler(listener)

    /**
     * Delegates to the current thread while it is still reachable; otherwise it returns false.
     */
    val needTryLocal: Boolean
        get() {
            queryTask?.get()?.let {
                return it.needTryLocal()
            }
            return false
        }

    fun startQuery(
        categoryId: Int,
        categoryName: String,
        refreshType: Boolean,
        screenHeight: Long,
        viewType: Int,
        isBackGroundThread: Boolean,
        categoryLabel: String?,
        traceId: String?,
        alog: String?,
        queryFlags: EnumSet<ArticleQueryObj.CtrlFlag>?,
        refer: Int,
        version: Long,
        isJuniorStrMode: Boolean
    ) {

        // The 0L and false arguments are fixed here, so callers cannot set them.
        val queryObj = ArticleQueryObj(
                categoryId, categoryName, refreshType, 0L, screenHeight,
                viewType, isBackGroundThread, false, categoryLabel,
                traceId, alog, queryFlags, refer, version
        )
        // The junior mode flag from the caller becomes the query's isFirstLoad.
        queryObj.isFirstLoad = isJuniorStrMode

        MonitorReporter.reportEvent("hotsoon_video_querydata", 0, JSONObject())
        val qt = ArticleQueryThread(context, messageHandler, queryObj)
        qt.start()
        // This must come after start and before the assignment: queryTask still points at the
        // previous thread, so only that thread is cancelled. Moving it after the assignment would
        // cancel the new query.
        cancelQuery()
        queryTask = WeakReference(qt)
    }

    fun cancelQuery() {
        queryTask?.get()?.cancel()
        queryTask = null
    }

}
