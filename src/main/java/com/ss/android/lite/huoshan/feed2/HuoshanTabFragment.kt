/*
 * Shows one category of short-video cells in a staggered grid and runs its refresh and load-more
 * cycle. Each request goes through queryData, which picks a cursor, count and control flags, bumps
 * requestVersion and starts the presenter's loader. The result comes back to onQueryRefreshed,
 * which drops stale answers, filters hidden ads, merges the cells into mFeedItems, updates the
 * presenter's paging flags and reports timing events. A detail screen opened from handleItemClick
 * talks back through CallbackCenter callbacks registered in initViews and removed in
 * onDestroyView, and those callbacks post load-more, scroll and sync work to the handler. The
 * paths share mIsRefreshing, mIsPaused (set for top refreshes), the one-shot refreshMode and
 * pendingLoadType, and isDetailOpened.
 */
package com.ss.android.lite.huoshan.feed2

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.SimpleItemAnimator
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.article.common.event.LoadErrorTips
import com.bytedance.article.common.monitor.MonitorReporter
import com.bytedance.common.utility.Logger
import com.bytedance.common.utility.StringUtils
import com.bytedance.common.utility.UIUtils
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.ss.android.action.impression.ImpressionHelper
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.article.base.app.DetailEnterParams
import com.ss.android.article.base.app.setting.AppSettingsStore
import com.ss.android.article.base.app.setting.DragSearchSettings
import com.ss.android.article.base.feature.app.db.DBHelper
import com.ss.android.article.base.feature.category.channel.CategoryManager
import com.ss.android.article.base.feature.feed.CategoryProvider
import com.ss.android.article.base.feature.feed.FeedCellStyleConfig
import com.ss.android.article.base.feature.feed.FeedListHost
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanAdCell
import com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj
import com.ss.android.article.base.feature.main.IRecentFragment
import com.ss.android.article.base.feature.main.MainTabController
import com.ss.android.article.base.feature.model.CellRef
import com.ss.android.article.base.manager.StayPageLinkManager
import com.ss.android.article.base.utils.ViewDepthUtils
import com.ss.android.article.base.utils.ArticleUtils
import com.ss.android.article.base.utils.JsonParams
import com.ss.android.article.common.model.ContentFilter
import com.ss.android.common.callback.CallbackCenter
import com.ss.android.common.callback.SSCallback
import com.ss.android.lite.huoshan.HuoshanEventParams
import com.ss.android.lite.huoshan.R
import com.ss.android.lite.huoshan.feed3.FeedView
import com.ss.android.lite.huoshan.feed3.TiktokFeedPresenter
import com.ss.android.lite.huoshan.spacing.GridSpacingDecoration
import com.ss.android.lite.huoshan.utils.LastTopItemsSetting
import com.ss.android.model.ItemIdentity
import com.ss.android.newmedia.BaseAppData
import com.ss.android.newmedia.util.AppUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.EnumSet

/**
 * As a FeedView it exposes refreshFeed, which queryData reaches through the presenter's getMvpView
 * after starting a top refresh that does not need local data.
 */
open class HuoshanTabFragment : AbstractFeedFragment(), CategoryProvider, IRecentFragment, FeedView {

    /**
     * Each read casts the inherited presenter, so a presenter of any other type throws
     * ClassCastException on first use.
     */
    private val tiktokPresenter: TiktokFeedPresenter
        get() = presenter as TiktokFeedPresenter

    /**
     * Assigned in onCreate from tiktokPresenter.eventParams, so the fragment, the presenter and
     * the adapter built in initData all share one instance. Any read before onCreate throws
     * UninitializedPropertyAccessException, which is why setVisibleState checks isInitialized
     * first.
     */
    internal lateinit var eventParams: HuoshanEventParams

    /**
     * Read by isSameCategory when a callback carries a non-empty sub tab, and handed to
     * DetailEnterParams when a detail screen opens.
     */
    @JvmField
    internal var subTab: String? = null

    private var categoryId: String? = null
    private var extraParam: String? = null
    /**
     * Read from the arguments in initData and only reported as concern_id in reportCategoryEvent.
     */
    private var concernId: Long = 0
    /**
     * Label of the latest refresh ("click", "tab", "auto", "enter_auto", a preload type).
     * onQueryRefreshed copies it into the channel_fetch event as refresh_type.
     */
    @JvmField
    internal var refreshType: String? = null
    /**
     * initData sets it, and the first onResume clears it and skips the auto refresh for that
     * resume.
     */
    private var firstResume = true
    /**
     * queryData sets it when the consumed refreshMode was REFRESH_MODE_ENTER_AUTO, and
     * onQueryLoaded then reports the load as enter_auto.
     */
    private var autoEnter: Boolean = false
    /**
     * Taken from the ON_HOTSOON_VIDEO_TAB argument. isSameCategory compares it with a callback's
     * flag when the callback has no sub tab, and it is passed to the detail screen as
     * is_on_hotsoon_tab.
     */
    private var enterFrom = false

    /**
     * One-shot: queryData copies it and resets it to REFRESH_MODE_NONE before any early return, so
     * a mode set by a caller only affects the next query. Besides the named constants, the
     * literals 2, 3, 5 and 6 are also stored and checked.
     */
    @JvmField
    internal var refreshMode = REFRESH_MODE_NONE
    /**
     * Consumed and cleared by queryData; a non-empty value becomes that query's loadType and
     * decides its control flag.
     */
    @JvmField
    internal var pendingLoadType: String? = null
    /**
     * Set by handleItemClick before the detail screen starts and cleared by exitCallback. While
     * true, load-more progress goes to the handler messages instead of the footer, loadCachedData
     * answers the detail screen, and queryData runs even when the fragment is not active.
     */
    @JvmField
    internal var isDetailOpened = false
    /**
     * Result of adapter.collectJsonData for the clicked cell.
     */
    @JvmField
    internal var hasNextVideo = false

    /**
     * Set true when a cell is opened while a top refresh is still running, false otherwise.
     */
    @JvmField
    internal var hasRetried = false
    @JvmField
    internal var detailLaunchCount = 0
    /**
     * Set by enterBackgroundCallback. onResume turns this flag or needRefreshOnSwitch into the
     * forced refreshList call and then clears both.
     */
    internal var needRefreshOnBack = false
    internal var needRefreshOnSwitch = false
    /**
     * Consumed and cleared by dislikePendingCell.
     */
    @JvmField
    internal var pendingDislikeCell: CellRef? = null
    private val shownCategoryKeys: MutableMap<String, String> = HashMap()
    /**
     * Increments in initData and in every query that passes queryData's early returns.
     * onQueryLoaded and onQueryRefreshed drop any response whose categoryId differs, so only the newest
     * request's result is applied.
     */
    private var requestVersion = 0
    /**
     * Created in initData and only marked canceled in onDestroyView.
     */
    private var requestTracker: CancelSignal? = null
    /**
     * Becomes true on the first onPullRefresh and is never reset here.
     */
    private var hasPulledRefresh = false
    /**
     * Accumulates time between onResume, which stamps pauseTime, and the following onPause, which
     * adds the gap and zeroes pauseTime.
     */
    private var totalVisibleTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * Send time of the last immediate MSG_AUTO_REFRESH; onQueryRefreshed uses it to throttle
     * messages to AUTO_LOAD_DELAY.
     */
    private var lastSendTime: Long = 0

    /**
     * Index into mFeedItems of the cell last opened or scrolled to. handleMsg adds the header
     * count to it to get an adapter position, and setUserVisibleHint resets it to 0.
     */
    @JvmField
    internal var currentPosition = 0

    /**
     * Any over-scroll cancels a delayedLoadMore that loadMoreItems posted but that has not run
     * yet.
     */
    private val scrollListener = com.handmark.pulltorefresh.library.recyclerview.OverScrollListener {
        if (handler != null) {
            handler.removeCallbacks(delayedLoadMore)
        }
    }

    /**
     * Posted by loadMoreItems with a 1000 ms delay when the last refresh was under
     * LOAD_REFRESH_GAP ago. When it runs it labels the query as pre_load_more, which also selects
     * the onHotSoonVideoTab flag in queryData.
     */
    private val delayedLoadMore = Runnable {
        pendingLoadType = TYPE_PRELOAD_MORE
        refreshType = TYPE_PRELOAD_MORE
        reportCategoryRefresh(TYPE_PRELOAD_MORE)
        queryData()
    }

    /**
     * Load-more request from the detail screen. It needs at least three arguments (category, sub
     * tab, on-tab flag), and anything that isSameCategory rejects is ignored, so only the matching
     * fragment loads. Every callback here returns null.
     */
    private val loadMoreCallback = SSCallback { args ->
        if (args.size >= 3 && isSameCategory(args[0] as? String, args[1] as? String, args[2] as? Boolean ?: false)) {
            loadMoreItems()
        }
        null
    }
    /**
     * Needs five arguments: after the three matching fields, an Int direction and a Boolean
     * keep-current flag. These are copied into a MSG_DO_SCROLL message, and the `as` casts throw
     * if they have other types.
     */
    private val doScrollCallback = SSCallback { args ->
        if (args.size >= 5 && isSameCategory(args[0] as? String, args[1] as? String, args[2] as? Boolean ?: false)) {
            val message = Message.obtain()
            message.what = MSG_DO_SCROLL
            message.arg1 = args[3] as Int
            message.obj = args[4] as Boolean
            if (handler != null) {
                handler.sendMessage(message)
            }
        }
        null
    }
    /**
     * The detail screen closed: clears isDetailOpened so load-more goes back to the footer, and
     * asks the handler to scroll the grid to currentPosition.
     */
    private val exitCallback = SSCallback { args ->
        if (args.size >= 3 && isSameCategory(args[0] as? String, args[1] as? String, args[2] as? Boolean ?: false)) {
            isDetailOpened = false
            val message = Message.obtain()
            message.what = MSG_SCROLL_TO_POS
            if (handler != null) {
                handler.sendMessage(message)
            }
        }
        null
    }
    /**
     * No category check: a removed or disliked CellRef is dropped by equality from any fragment
     * that holds it, and the list only redraws when something was actually removed.
     */
    private val dislikeCallback = SSCallback { args ->
        if (args.isNotEmpty() && args[0] is CellRef) {
            if (mFeedItems.remove(args[0] as CellRef)) {
                refreshListData(true, false)
            }
        }
        null
    }

    /**
     * Only marks the list for a forced refresh on the next onResume; nothing is reloaded here.
     */
    private val favoriteSyncCallback = SSCallback { args ->
        if (args.size >= 2 && isFavoriteCategory(args[0] as? String, args[1] as? Boolean ?: false)) {
            needRefreshOnSwitch = true
        }
        null
    }

    /**
     * Sends the whole current list back to the detail screen with hasMore true and showTip false.
     */
    private val dataSyncCallback = SSCallback { args ->
        if (args.size >= 3 && isSameCategory(args[0] as? String, args[1] as? String, args[2] as? Boolean ?: false)) {
            notifyLoadMoreCallback(mFeedItems, true, false)
        }
        null
    }

    /**
     * Reacts to any arguments; the flag is only read on the next onResume.
     */
    private val enterBackgroundCallback = SSCallback {
        needRefreshOnBack = true
        null
    }

    fun isSameCategory(categoryName: String?, subTab: String?, onHotsoonTab: Boolean): Boolean {
        // The category must be non-empty and equal ours. A callback with an empty sub tab then
        // matches on the on-tab flag alone; otherwise our own sub tab must be non-empty and equal.
        // Example: ("hotsoon_video", "", true) matches a fragment of that category whose enterFrom
        // is true, whatever its subTab.
        return !TextUtils.isEmpty(categoryName) && categoryName == eventParams.mCategoryName
                && if (TextUtils.isEmpty(subTab)) enterFrom == onHotsoonTab
                else !TextUtils.isEmpty(this.subTab) && this.subTab == subTab
    }

    fun isFavoriteCategory(categoryName: String?, fromDetail: Boolean): Boolean {
        // Matches only the favourite category name, and never when the event came from the detail
        // screen.
        return !TextUtils.isEmpty(categoryName) && categoryName == eventParams.mFavCategoryName && !fromDetail
    }

    /**
     * targetItemIndex is an adapter position that already includes headers. If its view is not
     * laid out, the method scrolls to the start of its grid row: offset is the header count, or
     * headOfViewPos + 1 when given, and the rest is rounded down to a multiple of the span count.
     * Example: offset 1, span 2, target 6 gives index 5, rounded to 4, so it scrolls to 5. A
     * laid-out view only causes a scroll when it is not the first visible item of its span.
     * scheduleScrollTo then checks again after the pass.
     */
    private fun scrollToItem(targetItemIndex: Int, headOfViewPos: Int) {
        val recyclerView = mRecyclerView
        if (recyclerView != null && recyclerView.layoutManager != null) {
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val itemView = layoutManager.findViewByPosition(targetItemIndex)
            if (itemView == null) {
                val offset = if (headOfViewPos == -1) {
                    recyclerView.headerViewsCount
                } else {
                    headOfViewPos + 1
                }
                val index = targetItemIndex - offset
                val span = layoutManager.spanCount
                layoutManager.scrollToPosition(offset + index / span * span)
            } else {
                val lp = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = lp.spanIndex
                val firstVisiblePos = layoutManager.findFirstVisibleItemPositions(null)
                val first = firstVisiblePos[spanIndex]
                if (targetItemIndex != first) {
                    layoutManager.scrollToPosition(targetItemIndex)
                }
            }
        }
        scheduleScrollTo(targetItemIndex)
    }

    private fun filterHiddenAds(dataList: MutableList<CellRef>?) {
        // Works in place on the query's list and does nothing without an activity. Null entries
        // are skipped and kept.
        if (dataList == null || activity == null) {
            return
        }

        val iterator = dataList.iterator()
        while (iterator.hasNext()) {
            val cellRef = iterator.next() ?: continue

            var hidden = false
            // Only ad cells of this cell type whose raw ad asks to be hidden for the
            // "short_video_ad" slot are removed; every other cell stays.
            if (cellRef.cellType == 69 && cellRef is HuoshanAdCell) {
                val rawAd = cellRef.rawAd
                if (rawAd != null && rawAd.checkHide(mContext, "short_video_ad")) {
                    hidden = true
                }
            }
            if (hidden) {
                iterator.remove()
            }
        }
    }

    private fun reportCategoryRefresh(type: String) {
        // Refresh events are only sent while the fragment is visible to the user.
        if (mIsUserVisible) {
            android.arch.a.a.c.a(CATEGORY_REFRESH_LABEL, eventParams.mCategoryName, type, enterFrom)
        }
    }

    protected fun dislikePendingCell(position: Int) {
        val cell = pendingDislikeCell ?: return
        val cellType = cell.cellType

        // only when positive, the cell will be dislike actually
        if (position == 0) {
            // Only cells of type 0 with an article toggle mUserDislike. For other types, dislike
            // stays false and no event is sent. A null article returns at once, leaving
            // pendingDislikeCell set and skipping the database delete.
            var dislike = false
            var item: ItemIdentity? = null
            if (cellType == 0) {
                val article = cell.article ?: return
                article.mUserDislike = !article.mUserDislike
                dislike = article.mUserDislike
                item = article
            }
            if (dislike && cell.filterWords != null && item != null) {
                // subLabel stays empty if a JSON put throws before the reason count is known.
                var subLabel = ""
                val positive = JSONObject()
                try {
                    positive.put("category_name", getCategoryName())
                    positive.put("itemId", item.mItemId)
                    positive.put("aggrType", item.mAggrType)
                    val reason = JSONArray()
                    for (filterWord in cell.filterWords) {
                        if (filterWord != null && filterWord.isSelected) {
                            reason.put(filterWord.id)
                        }
                    }
                    positive.put("filter_words", reason)
                    // Example: two filter words with only one selected gives a one-id array and
                    // "confirm_with_reason"; none selected gives "confirm_no_reason".
                    subLabel = if (reason.length() == 0) "confirm_no_reason" else "confirm_with_reason"
                    if (!StringUtils.isEmpty(cell.logExtra)) {
                        positive.put("log_extra", cell.logExtra)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                android.arch.a.a.c.a(mContext, "dislike", subLabel, item.mGroupId, 0L, positive)
            }
        }
        // The stored row is deleted for persistent cell types whatever the position, and the
        // pending cell is always cleared on this path.
        val dbHelper = DBHelper.getInstance(mContext)
        if (dbHelper != null && CellRef.isOtherPersistentType(cellType)) {
            dbHelper.deleteCategoryOther(cellType, cell.key, cell.category)
        }

        pendingDislikeCell = null
    }

    /**
     * Posting defers the check until after the current layout pass, and a second scroll is issued
     * only if the target view still is not laid out.
     */
    private fun scheduleScrollTo(targetItemIndex: Int) {
        if (mRecyclerView != null && mRecyclerView.layoutManager != null) {
            handler.post {
                val layoutManager = mRecyclerView?.layoutManager
                if (layoutManager != null && layoutManager.findViewByPosition(targetItemIndex) == null) {
                    mRecyclerView.scrollToPosition(targetItemIndex)
                }
            }
        }
    }

    /**
     * Cancels the loader's current query; onDestroyView calls it so results no longer arrive for a
     * destroyed view.
     */
    internal fun releaseFeedRepository() {
        tiktokPresenter.loader.cancelQuery()
    }

    private fun notifyLoadingStatus() {
        val activity = activity
        if (activity is MainTabController) {
            activity.onLoadingStatusChanged(this)
        }
    }

    /**
     * Reuses a pending type when one is set, otherwise defaults to the draw preload type. Either
     * way pendingLoadType stays set, so the next queryData still consumes it.
     */
    private fun setPreLoadRefreshType() {
        if (!StringUtils.isEmpty(pendingLoadType)) {
            refreshType = pendingLoadType
            reportCategoryRefresh(pendingLoadType!!)
        } else {
            pendingLoadType = TYPE_PRELOAD_MORE_DRAW
            refreshType = pendingLoadType
            reportCategoryRefresh(TYPE_PRELOAD_MORE_DRAW)
        }
    }

    /**
     * Only acts while a detail screen is open: it sends an empty list with showTip true and the
     * presenter's hasMore (false when there is no presenter), so the detail screen learns that the
     * load ended without new cells.
     */
    private fun loadCachedData() {
        if (isDetailOpened) {
            if (mPresenter != null) {
                notifyLoadMoreCallback(null, mPresenter.hasMore, true)
            } else {
                notifyLoadMoreCallback(null, false, true)
            }
        }
    }

    final override fun setRecentState(state: Int) {
        if (!isViewValid) {
            return
        }
        // Scrolls to top even while refreshing; only the refresh itself is skipped then.
        mRecyclerView.scrollToPosition(0)
        if (!mIsRefreshing) {
            // State 1 maps to mode 2 ("click"), state 2 to mode 3 and any other state to
            // REFRESH_MODE_TAB, both labelled "tab". startTime is stamped so onQueryRefreshed can
            // time the refresh from this click when lastShowTime is not set.
            if (state == 1) {
                refreshType = "click"
                refreshMode = 2
            } else {
                if (state != 2) {
                    refreshMode = REFRESH_MODE_TAB
                } else {
                    refreshMode = 3
                }

                refreshType = "tab"
            }
            reportCategoryRefresh(refreshType!!)
            tiktokPresenter.startTime = System.currentTimeMillis()
            mPullRefreshView.setRefreshing(true)
        }
    }

    final override fun onRecentRefresh() {

    }

    final override fun a(left: Int, top: Int, right: Int, bottom: Int) {
        // After the base handling, forwards the first two offsets to the notify controller once
        // both it and the adapter exist.
        super.a(left, top, right, bottom)
        if (mAdapter != null && mNotifyController != null) {
            mNotifyController.onRefreshScroll(mPullRefreshView, left, top)
        }
    }

    /**
     * A stale response, whose categoryId differs from requestVersion, is ignored.
     */
    final override fun onQueryLoaded(query: ArticleQueryObj?) {
        // Besides stale answers, nulls and a dead view are dropped before any view state is
        // touched.
        if (!isViewValid || query == null || requestVersion != query.categoryId) {
            return
        }

        if (mIsPaused && mPullRefreshView != null && !mPullRefreshView.c()) {
            mPullRefreshView.e()
        }

        // autoEnter came from queryData consuming REFRESH_MODE_ENTER_AUTO, so the load is labelled
        // enter_auto and a monitor event is sent.
        if (autoEnter) {
            refreshType = "enter_auto"
            reportCategoryRefresh("enter_auto")
            MonitorReporter.reportEvent("hotsoon_video_enter_auto_refresh", 0, JSONObject())
        }
    }

    protected fun reportCategoryEvent(tag: String?) {
        var label = NEW_TAB_LABEL
        var value = tag
        if ("__all__" != eventParams.mCategoryName) {
            label = CATEGORY_TAG
            if (tag != null && eventParams.mCategoryName != null) {
                value = tag + "_" + eventParams.mCategoryName
            }
        }
        val params = JsonParams()
        params.putObject("category_id", eventParams.mCategoryName)
        params.putObject("refer", mPageSize)
        params.putObject("concern_id", concernId)
        android.arch.a.a.c.a(activity, label, value, 0L, 0L, params.json)
    }

    final override fun onQueryRefreshed(needOverridePrevCache: Boolean, queryObj: ArticleQueryObj?) {
        // Both early exits only call loadCachedData, so a waiting detail screen is answered while
        // the list, refresh flags and timings stay untouched.
        if (!isViewValid) {
            loadCachedData()
            return
        }
        if (queryObj == null || requestVersion != queryObj.categoryId) {
            loadCachedData()
            return
        }
        // Cleared first so the follow-up queryData near the end of this method is not refused as
        // already refreshing.
        mIsRefreshing = false
        notifyLoadingStatus()

        val presenter = tiktokPresenter
        val reportType = refreshType
        var total: Long = 0
        val now = System.currentTimeMillis() + 200

        // A positive endTime on the query marks a load-more, timed from lastPauseTime.
        // Otherwise it is a top refresh, timed from the pull start or else from the click time.
        if (queryObj.endTime > 0) {
            // Example: queryData set lastPauseTime to 10000 and now (current time plus 200) is
            // 10700, so total is 700. A cursor of 0 never set lastPauseTime, so total stays 0.
            if (presenter.lastPauseTime > 0) {
                total = now - presenter.lastPauseTime
            }
        } else {
            if (presenter.lastShowTime > 0) {
                total = now - presenter.lastShowTime
            } else if (presenter.startTime > 0) {
                total = now - presenter.startTime
            }
        }

        val timing = JSONObject()
        val channelFetch = JSONObject()
        var tag = "hotsoon_video_channel_fetch"
        try {
            // For this refer type the concern id is reported under both concern_id and category.
            if (presenter.referType == 2) {
                timing.put("concern_id", presenter.concernId)
                timing.put("category", presenter.concernId)
            } else {
                timing.put("category", presenter.eventParams.mCategoryName)
            }
            channelFetch.put("category_name", presenter.eventParams.mCategoryName)
            if (queryObj.endTime > 0) {
                timing.put("is_refresh", 0)
            } else {
                timing.put("is_refresh", 1)
            }
            if (queryObj.isDirty) {
                timing.put("has_retryed", 1)
            } else {
                timing.put("has_retryed", 0)
            }
            timing.put("total", total)
            // When the request took no measurable network time, minBehotTime is reported as the
            // duration instead.
            if (queryObj.requestDuration > 0) {
                channelFetch.put("duration", queryObj.requestDuration)
            } else {
                channelFetch.put("duration", queryObj.minBehotTime)
            }
            channelFetch.put("refresh_type", reportType)

            // The gesture duration is only reported for top refreshes whose end time came after
            // the show time.
            if (queryObj.endTime <= 0 && presenter.lastShowTime > 0 && presenter.endTime > presenter.lastShowTime) {
                timing.put("gesture_duration", presenter.endTime - presenter.lastShowTime)
            }
            if (queryObj.requestDuration > 0) {
                timing.put("gesture_to_net", queryObj.requestStartTime - presenter.endTime)
                timing.put("network", queryObj.requestDuration)
                timing.put("net_to_parse", queryObj.parseStartTime - queryObj.requestEndTime)
                timing.put("parse_data_duration", queryObj.parseDuration)

                timing.put("parse_to_db", queryObj.dbStartTime - queryObj.parseEndTime)
                timing.put("db_duration", queryObj.dbDuration)
            }
            // A positive minBehotTime switches the log tag to the local-fetch name and adds it
            // under "local".
            if (queryObj.minBehotTime > 0) {
                tag = "hotsoon_video_fetch_local"
                timing.put("local", queryObj.minBehotTime)
            } else {
                tag = "hotsoon_video_channel_fetch"
            }
            if (queryObj.endTime > 0) {
                timing.put("db_to_show", now - queryObj.dbEndTime)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        MonitorReporter.reportLog(tag, timing)
        android.arch.lifecycle.b.a("channel_fetch", channelFetch)
        if (Logger.debug()) {
            Logger.d(tag, timing.toString())
        }

        // Zeroed after reporting so the next refresh cannot reuse stale timestamps.
        presenter.lastShowTime = 0
        presenter.startTime = 0
        presenter.endTime = 0
        presenter.lastPauseTime = 0

        mFooterHolder.hide()

        // A top refresh finishes the pull view; a load-more instead marks the refresh time.
        if (mIsPaused) {
            mPullRefreshView.d()
        } else {
            markRefreshTime(true)
        }

        // Builds the load_status label. Example: a failed top refresh of "__all__" with retry code
        // 13 gives "newtab_refresh_connect_timeout", and a successful load-more of another
        // category gives "category_load_more_done".
        var category = "category"
        if ("__all__" == eventParams.mCategoryName) {
            category = "newtab"
        }
        val label = if (mIsPaused) "refresh" else "load_more"

        // A false needOverridePrevCache is handled as a failed request. The retry code picks the
        // toast text and the monitor tip, with any unlisted code reported as unknown_error, and
        // code 19 only shows a toast when the adapter is empty. The method then ends the top
        // refresh, answers the detail screen and returns without changing the list.
        if (!needOverridePrevCache) {
            if (queryObj.retryCount != 19 || mAdapter.shouldTryLocal()) {
                showMessage(LoadErrorTips.getMessageRes(queryObj.retryCount))
            }
            if (mIsPaused) {
                mIsPaused = false
            }
            var tip = "unknown_error"
            when (queryObj.retryCount) {
                12 -> tip = "no_connections"
                13 -> tip = "connect_timeout"
                14 -> tip = "network_timeout"
                15 -> tip = "network_error"
                16 -> tip = "server_error"
                17 -> tip = "api_error"
                19 -> tip = "service_unavailable"
            }
            val service = JSONObject()
            try {
                service.put("stat", tip)
                MonitorReporter.reportEvent("hotsoon_video_request", 0, service)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            android.arch.a.a.c.a(activity, "load_status", category + "_" + label + "_" + tip, queryObj.requestDuration, 0L,
                    android.arch.a.a.c.a(mContext, queryObj))
            if (isDetailOpened) {
                if (mPresenter != null) {
                    notifyLoadMoreCallback(null, mPresenter.hasMore, true)
                } else {
                    notifyLoadMoreCallback(null, false, true)
                }
            }
            return
        }

        android.arch.a.a.c.a(activity, "load_status", category + "_" + label + "_done", 0L, 0L,
                android.arch.a.a.c.a(mContext, queryObj))

        // addLeftPadding starts true only for a retried night query. It can be cleared by the
        // refresh-interval check, and if it is still true at the end it triggers a follow-up top
        // refresh. duplicated also sets the presenter's paging flags and feeds the auto-refresh
        // tip.
        var addLeftPadding = queryObj.isRetry && queryObj.isNight
        val duplicated = queryObj.isPaged || addLeftPadding
        // Taken before merging, so it tells whether the list was empty when this response arrived.
        val clean = mAdapter.shouldTryLocal()

        // Sizes are reported before and after filterHiddenAds, so the difference is the number of
        // hidden ads removed.
        val retrieveSize = JSONObject()
        try {
            if (queryObj.itemListA != null) {
                retrieveSize.put("retrievet_data_size", queryObj.itemListA.size)
                MonitorReporter.reportEvent("hotsoon_video_request_retrieve_size", 0, retrieveSize)
            }
        } catch (e: JSONException) {

        }

        filterHiddenAds(queryObj.itemListA)

        val filterSize = JSONObject()
        try {
            if (queryObj.itemListA != null) {
                filterSize.put("filter_data_size", queryObj.itemListA.size)
                MonitorReporter.reportEvent("hotsoon_video_request_filter_size", 0, filterSize)
            }
        } catch (e: JSONException) {

        }

        // A batch holding any cell type other than the two video-feed types is thrown away whole.
        // Example: types [49, 69, 0] become an empty list.
        var modifyList: List<CellRef>? = queryObj.itemListA
        if (modifyList == null || hasNormalCells(modifyList)) {
            modifyList = Collections.emptyList()
        }

        var showCount: MutableList<CellRef> = ArrayList()
        if (!modifyList!!.isEmpty()) {
            // Night queries keep the server's last read time. Others use the current time and mark
            // the refresh time when startTime is positive or both start and end time are 0.
            var refreshTime = queryObj.lastReadTime
            if (!queryObj.isNight) {
                refreshTime = System.currentTimeMillis()
                if (queryObj.startTime > 0 || queryObj.startTime == 0L && queryObj.endTime == 0L) {
                    markRefreshTime(true)
                }
            }
            if (refreshTime > 0) {
                mAppInstance.setCategoryRefreshTime(eventParams.mCategoryName, refreshTime)
            }
        } else if (mIsPaused && !queryObj.isNight) {
            mAppInstance.setCategoryRefreshTime(eventParams.mCategoryName, System.currentTimeMillis())
        }

        // Saved before mIsPaused is cleared below; it decides later whether the last top items are
        // cleared.
        val lastPaused = mIsPaused
        val hasMoreData: Boolean
        val scrollToTop: Boolean
        if (mIsPaused) {
            mIsPaused = false
            // When the list was empty and the last read is newer than categoryRefreshInterval
            // seconds, the follow-up refresh is cancelled. Example: an interval of 600 gives
            // 600000 ms, so a read from five minutes ago clears addLeftPadding.
            if (clean && !modifyList.isEmpty() && queryObj.lastReadTime > 0) {
                // refresh limit
                val currentTime = System.currentTimeMillis()
                val limit = mAppInstance.categoryRefreshInterval
                val lastTime = queryObj.lastReadTime
                if (currentTime - lastTime < 1000L * limit) {
                    Logger.d(TAG, "lastTime is " + lastTime + " and interval is " + 1000L * limit)
                    addLeftPadding = false
                }
            }
            // Old cells are only cleared when the list is not empty, new cells came back, and the
            // response is a fresh head (startTime not positive, or unpaged with a header).
            if (!mAdapter.shouldTryLocal() && !modifyList.isEmpty() && (queryObj.startTime <= 0 || !queryObj.isPaged && queryObj.hasHeader)) {
                mFeedItems.clear()
            }
            // The size of the returned list is the count of new cells: it is reported as fetch_num
            // and chooses between the early returns and the merge below.
            showCount = android.arch.a.a.c.a(mFeedItems, modifyList, false)
            val size = showCount.size
            val fetchNumber = JSONObject()
            try {
                fetchNumber.put("fetch_num", size)
                MonitorReporter.reportEvent("hotsoon_video_request_fetch_number", 0, fetchNumber)
            } catch (e: JSONException) {

            }
            // lastLoadTime only ever moves forward, and the matching check in the load-more branch
            // only moves lastRefreshTime back.
            if (mPresenter.lastLoadTime < queryObj.firstTime) {
                mPresenter.lastLoadTime = queryObj.firstTime
            }
            // The returns below leave the list as it was, without calling refreshListData or
            // scrolling. They also skip the follow-up auto refresh and impression flush at the end
            // of the method.
            if (size <= 0) {
                // No new cells: a paged answer toasts network_unavailable and, on an empty list,
                // blocks further load-more. Otherwise an ad tip is shown, empty or filled from
                // adInfo.
                if (clean && queryObj.secondTime > 0) {
                    mPresenter.lastRefreshTime = queryObj.secondTime
                }
                if (queryObj.isPaged) {
                    showMessage(R.string.network_unavailable)
                    if (clean) {
                        mPresenter.canRefresh = false
                    }
                    return
                }
                if (queryObj.adInfo == null) {
                    showAdTip(null, true)
                    return
                }
                showAdTip(queryObj.adInfo, false)
                return
            }
            // A returned ad shows a tip with the new-cell count, and the plain "n updates" tip is
            // then skipped.
            var mAdShowTip = false
            if (queryObj.adInfo != null) {
                mAdShowTip = true
                showAdTipWithCount(queryObj.adInfo, false, size)
            }
            // New cells are put in front: old ones are appended to showCount, mFeedItems is
            // emptied, and it is filled from showCount further down. Example: old [A, B] and new
            // [C] become [C, A, B].
            showCount.addAll(mFeedItems)
            mFeedItems.clear()
            // loading ends up false only when the list was empty and the response is marked top.
            if (duplicated) {
                mPresenter.loading = !clean || !queryObj.isTop
                mPresenter.canRefresh = true
                mPresenter.hasMore = true
            } else {
                if (size > 0 && !mAdShowTip) {
                    showNotifyTip(String.format(getString(R.string.pattern_update), size))
                }

                // With a header more pages are allowed; without one the footer says no more
                // content, and only while online.
                if (queryObj.hasHeader) {
                    mPresenter.loading = false
                    mPresenter.canRefresh = true
                    mPresenter.hasMore = true
                } else if (mFooterHolder != null && mLifecycleHelper.isConnected()) {
                    mFooterHolder.showText(R.string.no_more_content)
                }
            }
            if (queryObj.secondTime > 0) {
                mPresenter.lastRefreshTime = queryObj.secondTime
            }
            // A top refresh always scrolls to the top, and hasMoreData only affects
            // markRefreshTime.
            hasMoreData = false
            scrollToTop = true
        } else {
            // Load-more path: paged and night answers pass true to the same helper used above.
            val hasNew = queryObj.isPaged || queryObj.isNight
            showCount = android.arch.a.a.c.a(mFeedItems, modifyList, hasNew)
            if (queryObj.isPaged) {
                hasMoreData = !showCount.isEmpty()
                mPresenter.canRefresh = hasMoreData
                if (hasMoreData) {
                    mPresenter.loading = true
                }
            } else {
                hasMoreData = queryObj.hasHeader
                mPresenter.hasMore = hasMoreData
            }
            // lastRefreshTime only moves back here, to the older of the two times.
            if (queryObj.secondTime > 0 && mPresenter.lastRefreshTime > queryObj.secondTime) {
                mPresenter.lastRefreshTime = queryObj.secondTime
            }
            if (mPresenter.canRefresh) {
                mFooterHolder.showLoadMore()
            }
            scrollToTop = false
        }

        // Only after a top refresh, the impressions gathered for the old list are paused, saved
        // and reset before the new list is shown.
        if (!TextUtils.isEmpty(label) && "refresh" == label) {
            val tracker = tiktokPresenter.impressions
            if (tracker != null) {
                tracker.pauseImpressions()
                ImpressionHelper.getInstance().saveImpressionData(tracker.packAndClearImpressions())
                tracker.reset()
            }
        }

        if (lastPaused && !queryObj.isNight) {
            LastTopItemsSetting.clearLastTopItems(getCategoryName())
        }
        // Cells are appended and the list redrawn as changed. With nothing new, the list is
        // redrawn without reset and the refresh time is marked with hasMoreData.
        if (!showCount.isEmpty()) {
            mFeedItems.addAll(showCount)
            refreshListData(true, true)
        } else {
            markRefreshTime(hasMoreData)
            refreshListData(true, false)
        }

        if (scrollToTop) {
            mRecyclerView.scrollToPosition(0)
        }

        // The auto-refresh tip is one-shot: it needs the category's drag-search flag, no dislike
        // in progress, a duplicated response, and either a stale category or the launch
        // auto-refresh experiment, and the flag is cleared once used.
        val showAutoRefreshTip = (DragSearchSettings.getInstance().getFlag(eventParams.mCategoryName) && !mIsDislikeInProgress && duplicated
                && (!mAppInstance.isCategoryFresh(eventParams.mCategoryName) || mAppInstance.abSettings.isTTHuoshanTabLaunchAutoRefreshEnable))

        if (showAutoRefreshTip) {
            DragSearchSettings.getInstance().setFlag(eventParams.mCategoryName, false)
        }

        // When no follow-up is needed, or the device is offline, the latest load time is stored as
        // the category's behot time. Otherwise a new top refresh starts at once in
        // REFRESH_MODE_ENTER_AUTO, which queryData will label enter_auto.
        if ((!addLeftPadding && !showAutoRefreshTip) || !mLifecycleHelper.isConnected()) {
            if (!mFeedItems.isEmpty()) {
                val newBehotTime = mPresenter.lastLoadTime
                mAppInstance.setCategoryBehotTime(eventParams.mCategoryName, newBehotTime)
            }
        } else {
            mIsPaused = true
            refreshMode = REFRESH_MODE_ENTER_AUTO
            queryData()
        }

        // While a detail screen is open and the decouple strategy is 0, the raw response is
        // forwarded to it through MSG_AUTO_REFRESH, with arg1 carrying hasHeader.
        if (isDetailOpened && isTiktokDecoupled()) {
            val refreshMsg = Message.obtain()
            refreshMsg.what = MSG_AUTO_REFRESH
            refreshMsg.obj = queryObj.itemListA
            refreshMsg.arg1 = if (queryObj.hasHeader) 1 else 0
            val currentTime = System.currentTimeMillis()
            // Throttle: a message within AUTO_LOAD_DELAY of the last immediate send is delayed by
            // the full 3000 ms without updating lastSendTime. Example: sends at 0 and 1000 ms
            // deliver at 0 and 4000 ms.
            if (currentTime - lastSendTime < AUTO_LOAD_DELAY) {
                if (handler != null) {
                    handler.sendMessageDelayed(refreshMsg, AUTO_LOAD_DELAY)
                }
            } else {
                lastSendTime = currentTime
                if (handler != null) {
                    handler.sendMessageDelayed(refreshMsg, 0)
                }
            }
        }
    }

    protected final override fun hideNotifyView(state: Int) {
        // For notify state 100 the category state is cleared with the current time before the base
        // class hides the view.
        if (state == 100) {
            mAppInstance.clearCategoryState(eventParams.mCategoryName, System.currentTimeMillis())
        }
        super.hideNotifyView(state)
    }

    protected fun reportNewTabEvent(tag: String?) {
        android.arch.a.a.c.c(activity, NEW_TAB_LABEL, tag)
    }

    final override fun setVisibleState(mode: Int) {
        // Mode 1 makes a hidden fragment visible, which also resumes impressions through
        // setUserVisibleHint.
        if (mode == 1 && !userVisibleHint) {
            shownCategoryKeys.clear()
            setUserVisibleHint(true)
        }
        if (!isViewValid) {
            Logger.e(TAG, "setVisibleState !viewValid ")
            return
        }
        if (mAdapter.shouldTryLocal()) {
            showLoadingView()
        }
        Logger.e(TAG, "setVisibleState " + mIsRefreshing)
        notifyLoadingStatus()
        // An empty adapter always refreshes. Otherwise a stale category refreshes only when
        // online, in REFRESH_MODE_ENTER_AUTO, and every other case just redraws the list.
        if (!mIsRefreshing) {
            var refresh: Boolean
            if (mAdapter.shouldTryLocal()) {
                refresh = true
            } else if (::eventParams.isInitialized && !StringUtils.isEmpty(eventParams.mCategoryName)) {
                refresh = !mAppInstance.isCategoryFresh(eventParams.mCategoryName)
                if (refresh && mLifecycleHelper.isConnected()) {
                    refreshMode = REFRESH_MODE_ENTER_AUTO
                } else {
                    refresh = false
                }
            } else {
                refresh = false
            }
            if (Logger.debug()) {
                Logger.e(TAG, "need_refresh $refresh")
            }
            if (refresh) {
                onPullRefresh()
            } else {
                refreshList(true)
            }
        }
    }

    protected final override fun initViews(view: View) {
        // Each registration here has a matching removeCallback in onDestroyView; leaving one out
        // would keep the callback attached after the view is destroyed.
        CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_LOADMORE, loadMoreCallback)
        CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_DO_SCROLL, doScrollCallback)
        CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_DISLIKE_OR_DELETE, dislikeCallback)
        CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_EXIT, exitCallback)
        CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, dataSyncCallback)
        CallbackCenter.addCallback(BaseAppData.TYPE_FAVORITE_UGC_DATA_SYNC, favoriteSyncCallback)
        CallbackCenter.addCallback(BaseAppData.TYPE_NOTIFY_APP_ENTER_BACKGROUND, enterBackgroundCallback)

        mRootView = view
        arguments
        mContentContainer = view.findViewById<View>(R.id.huoshan_channel_root_view) as FrameLayout
        val extraLayout = R.layout.article_list_extra
        // The extra layout is inflated into the content container before super.initViews runs.
        if (extraLayout > 0) {
            LayoutInflater.from(activity).inflate(extraLayout, mContentContainer, true)
        }
        super.initViews(view)

        mContentContainer.setBackgroundColor(resources.getColor(R.color.ssxinmian3_shortvideo))
        FeedCellStyleConfig.applyCellBackground(mRecyclerView)

        // Turning off change animations keeps in-place item updates from running the default
        // cross-fade.
        val itemAnimator = mRecyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
    }

    override fun contextType(): Int {
        return super.contextType()
    }

    final override fun setHiddenState(mode: Int) {
        // Mode 1 hides only a fragment that is visible now, which also pauses impressions.
        if (mode == 1 && userVisibleHint) {
            setUserVisibleHint(false)
        }
    }

    /**
     * Outside a MainTabController the fragment always counts as primary, which lets onResume
     * refresh it.
     */
    override fun isPrimaryPage(): Boolean {
        val activity = activity
        return if (activity is MainTabController) {
            activity.isPrimaryPage(this)
        } else true
    }

    protected final override fun showTipText(tip: String?) {
        showNotifyTip(tip)
    }

    protected final override fun getLayoutId(): Int {
        return R.layout.fragment_huoshan_tab
    }

    /**
     * Always false.
     */
    final override fun isLoaded(): Boolean {
        return false
    }

    override fun getCategoryName(): String {
        return eventParams.mCategoryName
    }

    final override fun getCategoryName2(): String {
        return eventParams.mCategoryName
    }

    protected final override fun handleNotifyAction(action: Int) {
        when (action) {
            // Action 100 starts a refresh in mode 5, for which queryData reports tip_refresh and
            // refresh_pull, unless a refresh is running or the view is gone.
            100 -> if (isViewValid && !mIsRefreshing) {
                refreshMode = 5
                mPullRefreshView.setRefreshing(true)
            }
            else -> super.handleNotifyAction(action)
        }
    }

    protected final override fun initData() {
        // Bumping requestVersion makes any response to an earlier request stale.
        // REFRESH_MODE_ENTER_AUTO makes the first query count as enter_auto.
        super.initData()
        requestVersion++
        val lastQueryTime = AbstractFeedFragment.sLastQueryTime
        firstResume = true
        refreshMode = REFRESH_MODE_ENTER_AUTO
        val activity = activity
        if (activity is MainTabController) {
            activity.addIRecentFragment(this)
        }
        requestTracker = CancelSignal()
        mIsInFeedListHost = activity is FeedListHost
        val arguments = arguments
        if (arguments != null) {
            // Missing arguments leave enterFrom, extraParam, the refer type (default 1) and
            // concernId at their current values, and list entrance empty in the arguments falls
            // back to main_tab.
            enterFrom = arguments.getBoolean(ON_HOTSOON_VIDEO_TAB)
            extraParam = arguments.getString(EXTRA)
            mPageSize = arguments.getInt(REFER_TYPE, 1)
            concernId = arguments.getLong(CONCERN_ID)
            val listEntrance = arguments.getString(HOTSOON_LIST_ENTRANCE)
            if (TextUtils.isEmpty(listEntrance)) {
                eventParams.mListEntrance = LIST_ENTRANCE_MAIN_TAB
            } else {
                eventParams.mListEntrance = listEntrance
            }
        }

        if ("video" == eventParams.mCategoryName) {
            // The "video" category gets negative top and bottom margins on its notify view.
            UIUtils.updateLayoutMargin(mNotifyView, 0, -3, 0, -3)
        }
        CategoryManager.getInstance(activity)
        val mContext = mRootView.context
        val impressionTracker = tiktokPresenter.impressions
        val impressionGroup = tiktokPresenter.impressionGroup

        val params = eventParams

        mAdapter = HuoshanFeedAdapter(
                mContext, this, impressionTracker, impressionGroup, params)

        mRecyclerView.setAdapter(mAdapter)
        // The adapter becomes the presenter's local policy, which queryData reads to decide
        // whether a top refresh must notify data.
        tiktokPresenter.localPolicy = mAdapter
        // Both column and row gaps are 1 dp.
        val columnSpacing = UIUtils.dip2Px(activity, 1f).toInt()
        val largeSpacing = UIUtils.dip2Px(activity, 1f).toInt()
        val spacingParams = GridSpacingDecoration.Params()
        spacingParams.bottomSpacing = largeSpacing
        spacingParams.horizontalSpacing = columnSpacing
        mRecyclerView.addItemDecoration(GridSpacingDecoration(spacingParams, 0))

        // A pull gesture sets REFRESH_MODE_PULL, which queryData turns into loadType "pull".
        mPullRefreshView.setOnRefreshListener(PullToRefreshBase.OnRefreshListener {
            refreshMode = REFRESH_MODE_PULL
            onPullRefresh()
        })
        mPullRefreshView.setStatisticsListener(PullListener(this))
        mPullRefreshView.setOnScrollListener(ScrollListener(this))
        mFooterMoreText.setText(R.string.label_load_more_article)
        mPullRefreshView.loadingLayoutProxy.setPullLabel(getString(R.string.label_pull_to_refresh_pull))
        mPullRefreshView.loadingLayoutProxy.setReleaseLabel(getString(R.string.label_pull_to_refresh_release))
        mRecyclerView.addOverScrollListener(scrollListener)
    }

    fun onPullRefresh() {
        // A pull while refreshing only shows a loading hint, resets the pull view and drops the
        // pending mode. Otherwise mIsPaused marks the query as a top refresh.
        if (mIsRefreshing) {
            showMessage(R.string.ss_hint_loading)
            mPullRefreshView.d()
            refreshMode = REFRESH_MODE_NONE
        } else {
            mIsPaused = true
            markRefreshTime(false)
            if (Logger.debug()) {
                Logger.e(TAG, "onPullRefresh")
            }
            queryData()
        }
        if (!hasPulledRefresh) {
            hasPulledRefresh = true
        }
    }

    fun loadMoreItems() {
        // Refreshing or an empty adapter answers the detail screen with loadCachedData and starts
        // nothing.
        if (mIsRefreshing) {
            loadCachedData()
            return
        }
        if (mAdapter.shouldTryLocal()) {
            loadCachedData()
            return
        }
        if (!isDetailOpened) {
            mFooterHolder.showLoading()
            mFooterText.setText(R.string.loading_article_label)
        } else {
            val message = Message.obtain()
            message.what = MSG_DETAIL_LOADMORE_START
            if (handler != null) {
                handler.sendMessage(message)
            }
        }
        // Neither more pages nor refresh allowed: shows no more content in the footer or on the
        // detail screen and answers the detail screen.
        if (!mPresenter.hasMore && !mPresenter.canRefresh) {
            if (!isDetailOpened) {
                mFooterHolder.showText(R.string.no_more_content)
            } else {
                val message = Message.obtain()
                message.what = MSG_DETAIL_LOADMORE_END
                if (handler != null) {
                    handler.sendMessage(message)
                }
            }
            this.loadCachedData()
        } else if (mLifecycleHelper.isConnected()) {
            // Online with more pages: queries now when the last refresh is over LOAD_REFRESH_GAP
            // ago or a detail screen is open; otherwise, if active, it re-posts delayedLoadMore
            // for 1000 ms. Example: 300 ms since the last refresh defers the load, 800 ms loads at
            // once.
            if (mPresenter.hasMore) {
                val now = System.currentTimeMillis()
                val active = isActive
                if (active && now - mLastRefreshTime > LOAD_REFRESH_GAP) {
                    if (isDetailOpened) {
                        setPreLoadRefreshType()
                    } else {
                        pendingLoadType = TYPE_PRELOAD_MORE
                        refreshType = TYPE_PRELOAD_MORE
                        reportCategoryRefresh(TYPE_PRELOAD_MORE)
                    }

                    queryData()
                } else if (isDetailOpened) {
                    setPreLoadRefreshType()
                    queryData()
                } else if (active && handler != null) {
                    handler.removeCallbacks(delayedLoadMore)
                    handler.postDelayed(delayedLoadMore, 1000L)
                }
            } else {
                if (!isDetailOpened) {
                    mFooterHolder.showText(R.string.no_more_content)
                } else {
                    val message = Message.obtain()
                    message.what = MSG_DETAIL_LOADMORE_END
                    if (handler != null) {
                        handler.sendMessage(message)
                    }
                }
                this.loadCachedData()
            }
        } else if (mPresenter.canRefresh) {
            if (isDetailOpened) {
                if (!StringUtils.isEmpty(pendingLoadType)) {
                    reportCategoryRefresh(pendingLoadType!!)
                } else {
                    pendingLoadType = TYPE_PRELOAD_MORE_DRAW
                    reportCategoryRefresh(TYPE_PRELOAD_MORE_DRAW)
                }

                queryData()
            } else {
                pendingLoadType = TYPE_PRELOAD_MORE
                reportCategoryRefresh(TYPE_PRELOAD_MORE)

                queryData()
            }
        } else {
            this.loadCachedData()
            mFooterHolder.hide()
            showRefreshTip(R.drawable.close_popup_textpage, R.string.ss_error_no_connections)
        }
    }

    protected final override fun queryData() {
        if (Logger.debug()) {
            Logger.e(TAG, "queryData")
        }
        // refreshMode and pendingLoadType are consumed before any guard, so even a refused query
        // clears them.
        val oldRefreshMode = refreshMode
        refreshMode = REFRESH_MODE_NONE
        var loadType = pendingLoadType
        pendingLoadType = null
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_REFRESH_TIP)
        }
        if (mIsRefreshing) {
            showMessage(R.string.ss_hint_loading)
            return
        }
        // Runs only with an activity while active, or while a detail screen is open.
        if (!(activity != null && isActive || isDetailOpened)) {
            return
        }
        // An empty adapter always makes the query a top refresh.
        if (mAdapter.shouldTryLocal()) {
            mIsPaused = true
        }
        var mPresenterInit = false
        // Offline the loader is started in init mode and the footer is hidden. An offline
        // load-more with refresh no longer allowed answers the detail screen and stops.
        if (!mLifecycleHelper.isConnected()) {
            mPresenterInit = true
            mFooterHolder.hide()
            val handled: Boolean
            if (mIsPaused) {
                // This equals !(adapter empty && canRefresh). An offline top refresh stops here
                // with a toast unless the list is empty and local data remains. In that case it
                // falls through and queries the local store.
                if (!(mAdapter.shouldTryLocal() && (!mAdapter.shouldTryLocal() || mPresenter.canRefresh))) {
                    mIsPaused = false
                    mPullRefreshView.d()
                    showTip(getString(R.string.network_unavailable))
                    loadCachedData()
                    handled = true
                } else {
                    handled = false
                }
            } else if (!mPresenter.canRefresh) {
                loadCachedData()
                handled = true
            } else {
                handled = false
            }
            if (handled) {
                return
            }
        } else if (!mIsPaused && !mPresenter.hasMore) {
            loadCachedData()
            return
        }
        // An enter-auto mode overrides any pending load type.
        if (oldRefreshMode == REFRESH_MODE_ENTER_AUTO) {
            autoEnter = true
            loadType = "enter_auto"
        } else {
            autoEnter = false
        }
        // A load-more is labelled load_more unless it is a preload or a detail screen is open.
        if (!mIsPaused) {
            if (TYPE_PRELOAD_MORE != loadType && !isDetailOpened) {
                loadType = "load_more"
                reportCategoryRefresh("load_more")
            }
        } else if (oldRefreshMode == 5) {
            reportCategoryEvent("tip_refresh")
            reportCategoryEvent("refresh_pull")
        }
        if (mIsPaused && UIUtils.isViewVisible(mNotifyView) && getNotifyType() == 100) {
            hideNotify()
        }
        mIsRefreshing = true
        notifyLoadingStatus()
        // From here the request is committed: the version bump makes every earlier request stale
        // in onQueryLoaded and onQueryRefreshed.
        requestVersion++
        if (!mAdapter.shouldTryLocal() && !mIsPaused) {
            if (!isDetailOpened) {
                mFooterHolder.showLoading()
                mFooterText.setText(R.string.loading_article_label)
            } else {
                val message = Message.obtain()
                message.what = MSG_DETAIL_LOADMORE_START
                if (handler != null) {
                    handler.sendMessage(message)
                }
            }
        } else {
            mFooterHolder.hide()
        }
        // An empty adapter shows the full loading view instead of the footer.
        if (mAdapter.shouldTryLocal()) {
            showLoadingView()
        }
        UIUtils.setViewVisibility(mNoDataView, View.GONE)
        // With no explicit type the mode names it. Example: REFRESH_MODE_PULL gives "pull", and
        // modes NONE, ENTER_AUTO, 3 and 5 leave it empty.
        if (TextUtils.isEmpty(loadType)) {
            when (oldRefreshMode) {
                REFRESH_MODE_TAB -> loadType = "tab"
                2 -> loadType = "click"
                REFRESH_MODE_AUTO -> loadType = "auto"
                6 -> loadType = "last_read"
                REFRESH_MODE_PULL -> loadType = "pull"
            }
        }
        val presenter = tiktokPresenter
        val version = requestVersion
        val av = extraParam
        val isPullRefresh = mIsPaused

        // Top refreshes ask for 20 cells with cursor 0, load-more asks for 14.
        var cursor: Long = 0
        val count: Int
        if (isPullRefresh) {
            count = 20
        } else {
            // With firstBehotTime fixed at 0, the cursor is feedDataHelper.lastRefreshTime when positive
            // and 0 otherwise. A cursor of 0 does not start the load-more timer used in
            // onQueryRefreshed.
            val firstBehotTime = 0L
            cursor = if (presenter.feedDataHelper.lastRefreshTime > 0 && (presenter.feedDataHelper.lastRefreshTime < 0 || firstBehotTime <= 0)) {
                presenter.feedDataHelper.lastRefreshTime
            } else {
                firstBehotTime
            }
            Logger.v(TiktokFeedPresenter.TAG, "query bottom: " + presenter.feedDataHelper.lastRefreshTime + " " + firstBehotTime)
            // Only a positive cursor stamps lastPauseTime, which onQueryRefreshed uses to time a
            // load-more.
            if (cursor > 0) {
                presenter.lastPauseTime = System.currentTimeMillis()
            }
            count = 14
        }
        // Only an online top refresh can ask to notify data: when the local policy reports it
        // should try local data, or, without a policy, when the presenter holds no cells.
        var mNeedNotifyData = false
        if (!mPresenterInit && isPullRefresh) {
            val adapter = presenter.localPolicy
            if (adapter != null) {
                mNeedNotifyData = adapter.shouldTryLocal()
            } else {
                mNeedNotifyData = presenter.cellRefs.isEmpty()
            }
        }
        var extra = mNeedNotifyData

        // Once feedDataHelper has a load time, the extra flag is always false.
        if (presenter.feedDataHelper.lastLoadTime > 0) {
            extra = false
        }
        val ctrlFlag: EnumSet<ArticleQueryObj.CtrlFlag>
        // Only the draw preload type selects onMoreShortVideo; every other type, empty included,
        // uses onHotSoonVideoTab.
        if (TextUtils.equals("pull", loadType) || TextUtils.equals(TYPE_PRELOAD_MORE, loadType)) {
            ctrlFlag = EnumSet.of(ArticleQueryObj.CtrlFlag.onHotSoonVideoTab)
        } else if (TextUtils.equals(TYPE_PRELOAD_MORE_DRAW, loadType)) {
            ctrlFlag = EnumSet.of(ArticleQueryObj.CtrlFlag.onMoreShortVideo)
        } else {
            ctrlFlag = EnumSet.of(ArticleQueryObj.CtrlFlag.onHotSoonVideoTab)
        }
        presenter.loader.startQuery(version, presenter.eventParams.mCategoryName, mPresenterInit, cursor, count, extra,
                loadType, null, av, ctrlFlag, presenter.referType, presenter.concernId, isPullRefresh)
        // After starting a top refresh that will not try local data, the presenter's view is asked
        // to refresh the feed.
        if (isPullRefresh) {
            if (!presenter.loader.needTryLocal) {
                val feedView = presenter.getMvpView()
                if (feedView != null) {
                    feedView.refreshFeed()
                }
            }
        }
    }

    final override fun refreshFeed() {
        // Only during a top refresh, and only when the pull view's check is false.
        if (mIsPaused && mPullRefreshView != null && !mPullRefreshView.c()) {
            mPullRefreshView.e()
        }
    }

    final override fun isRefreshing(): Boolean {
        return mIsRefreshing
    }

    final override fun hasPendingRefresh(): Boolean {
        // True only while a top refresh, not a load-more, is in flight.
        return mIsRefreshing && mIsPaused
    }

    override fun handleItemClick(cat: Int, view: View?, extras: Bundle?) {
        WeakReference(view)
        // A cat that does not map to a CellRef is logged and ignored; the position of the clicked
        // cell in mFeedItems becomes currentPosition for later scrolling.
        detailLaunchCount = 0
        val cellType = CellRef::class.java
        val cell = mAdapter.getCell(cat)

        if (!cellType.isInstance(cell)) {
            Logger.d(TAG, "cell")
            android.arch.a.a.c.a("!CellRef.class.isInstance(o)")
            return
        }
        val cellRef = cell as CellRef
        currentPosition = mFeedItems.indexOf(cellRef)
        // Only cells of type 49 with a non-empty detail schema open the detail screen.
        if (cellRef.cellType == 49) {
            if (cellRef.ugcVideoEntity != null && cellRef.ugcVideoEntity.raw_data != null && !StringUtils.isEmpty(cellRef.ugcVideoEntity.raw_data.detail_schema)) {
                // isDetailOpened is set before the screen starts, so callbacks and load-more from
                // the detail screen are routed to it.
                isDetailOpened = true
                val detailSchema = cellRef.ugcVideoEntity.raw_data.detail_schema
                DetailEnterParams.getInstance().setOnHotsoonTab(enterFrom)
                DetailEnterParams.getInstance().setHasMore(if (mPresenter.hasMore) 1 else 0)
                DetailEnterParams.getInstance().setHotsoonSubTab(subTab)
                // Opening while a top refresh is running tells the detail screen the load status
                // is "error" and records hasRetried.
                if (mIsRefreshing && mIsPaused) {
                    DetailEnterParams.getInstance().setLoadStatus("error")
                    hasRetried = true
                } else {
                    hasRetried = false
                }
                val urlBuilder = UrlBuilder(detailSchema)
                urlBuilder.addParam("enter_type", 1)
                urlBuilder.addParam("source_from", "video_feed")
                urlBuilder.addParam("is_on_hotsoon_tab", enterFrom.toString())
                urlBuilder.addParam("has_more", if (mPresenter.hasMore) 1 else 0)
                urlBuilder.addParam("decoupling_category_name", "hotsoon_video_detail_draw")
                urlBuilder.addParam("list_entrance", eventParams.mListEntrance)
                urlBuilder.addParam("category", eventParams.mCategoryName)

                val list = java.util.ArrayList<String>()
                val adapter = mAdapter
                mRecyclerView.lastVisiblePosition
                // collectJsonData fills the list passed in, and the size of that list is sent as
                // card_size.
                hasNextVideo = adapter.collectJsonData(cat, list)

                DetailEnterParams.getInstance().setVideoList(list)
                urlBuilder.addParam("card_size", list.size)

                DetailEnterParams.getInstance().setEnterDetailType(4L)

                AppUtil.startAdsAppActivity(mContext, urlBuilder.build())
                AppSettingsStore.getInstance().setInHotsoonDetail(true)
                StayPageLinkManager.InstanceHolder.getInstance().enabled = true
            } else {
                android.arch.a.a.c.a("cellRef.ugcVideoEntity == null")
            }
        }
    }

    override fun handleMsg(message: Message) {
        // Every message is dropped once the view is invalid.
        if (!isViewValid) {
            return
        }
        when (message.what) {
            1 -> {
                val data = message.data
                if (data != null) {
                    // Redraws with the "changed" and "reset_data" flags from the message bundle,
                    // if it has one.
                    refreshListData(data.getBoolean("changed"), data.getBoolean("reset_data"))
                }
            }
            MSG_SCROLL_TO_POS -> {
                // currentPosition is a feed index, so the header count is added to get the adapter
                // position.
                val itemPosition = currentPosition + mRecyclerView.headerViewsCount
                val recyclerView = mRecyclerView
                if (recyclerView != null && recyclerView.layoutManager != null) {
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    val view = layoutManager.findViewByPosition(itemPosition)
                    if (view != null) {
                        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        val spanIndex = lp.spanIndex
                        val first = layoutManager.findFirstVisibleItemPositions(null)[spanIndex]
                        // last completely visible position of each span
                        val lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                        val last = lastPositions[spanIndex]
                        // A laid-out target only scrolls when it is outside the first-visible to
                        // last-fully-visible range of its span.
                        if (itemPosition < first || itemPosition > last) {
                            layoutManager.scrollToPosition(itemPosition)
                        }
                    } else {
                        layoutManager.scrollToPosition(itemPosition)
                    }
                }

                scheduleScrollTo(itemPosition)
            }
            MSG_DO_SCROLL -> {
                if (mRecyclerView == null) {
                    return
                }
                val forward = message.arg1
                val keepCurrent = message.obj as Boolean
                // Forward picks the next index after currentPosition that the adapter accepts.
                // Backward starts at currentPosition itself when keepCurrent is set and the
                // decouple strategy is not 0, else one before it. Example: currentPosition 3 going
                // forward, with 4 rejected and 5 accepted, moves to 5.
                if (forward > 0) {
                    val size = mAdapter.itemCount
                    var i = currentPosition + 1
                    while (i < size) {
                        val data = mFeedItems[i]
                        val catPosition = mAdapter.indexOf(data)
                        if (mAdapter.isValidPosition(i)) {
                            currentPosition = i
                            scrollToItem(catPosition + mRecyclerView.headerViewsCount, -1)
                            break
                        }
                        i++
                    }
                } else {
                    var j = if (keepCurrent && !isTiktokDecoupled()) currentPosition else currentPosition - 1
                    while (j >= 0) {
                        if (j < mAdapter.itemCount) {
                            val data = mFeedItems[j]
                            val catPosition = mAdapter.indexOf(data)
                            if (mAdapter.isValidPosition(j)) {
                                currentPosition = j
                                val headOfViewPos = mRecyclerView.headerViewsCount - 1
                                scrollToItem(catPosition + mRecyclerView.headerViewsCount, headOfViewPos)
                                break
                            }
                        }
                        j--
                    }
                }
            }
            MSG_DETAIL_LOADMORE_START -> {
                mFooterHolder.showLoading()
                mFooterText.setText(R.string.loading_article_label)
            }
            MSG_DETAIL_LOADMORE_END -> mFooterHolder.showText(R.string.no_more_content)
            MSG_AUTO_REFRESH -> {
                var refreshList: List<CellRef>? = null
                val hasMore: Boolean
                var isRefresh = false

                // A non-empty list goes to the detail screen with showTip false. An empty one
                // carries no cells, and showTip is true only when arg1 says there is more.
                if (message.obj != null && (message.obj as List<*>).size > 0) {
                    refreshList = message.obj as List<CellRef>
                    hasMore = message.arg1 == 1
                } else {
                    hasMore = message.arg1 == 1
                    if (message.arg1 == 1) {
                        isRefresh = true
                    }
                }

                notifyLoadMoreCallback(refreshList, hasMore, isRefresh)
            }
        }
    }

    override fun onDeleteFavorClick(fH: CellRef?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mAdapter != null) {
            mAdapter = null
        }
        // Cancels the loader's query and marks the request tracker canceled before the callbacks
        // are unregistered.
        releaseFeedRepository()
        ArticleUtils.sInitialized = false
        if (requestTracker != null) {
            requestTracker!!.canceled = true
        }
        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_LOADMORE, loadMoreCallback)
        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_DO_SCROLL, doScrollCallback)
        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_DISLIKE_OR_DELETE, dislikeCallback)
        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_EXIT, exitCallback)
        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, dataSyncCallback)
        CallbackCenter.removeCallback(BaseAppData.TYPE_FAVORITE_UGC_DATA_SYNC, favoriteSyncCallback)
        CallbackCenter.removeCallback(BaseAppData.TYPE_NOTIFY_APP_ENTER_BACKGROUND, enterBackgroundCallback)
    }

    override fun onPause() {
        super.onPause()
        totalVisibleTime += System.currentTimeMillis() - pauseTime
        pauseTime = 0
    }

    override fun onResume() {
        super.onResume()
        // A forced refresh is owed after the app went to the background or the favourite list
        // changed, and both flags are cleared once used.
        val forceRefresh = needRefreshOnBack || needRefreshOnSwitch
        needRefreshOnBack = false
        needRefreshOnSwitch = false
        refreshList(forceRefresh)
        pauseTime = System.currentTimeMillis()
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_REFRESH_TIP)
        }
        var autoRefresh: Boolean
        // The first resume after initData never auto-refreshes.
        if (firstResume) {
            firstResume = false
            notifyLoadingStatus()
            autoRefresh = false
        } else {
            autoRefresh = true
        }
        // An empty list loads at once if this is the primary page and nothing is running, and
        // suppresses the auto refresh.
        if (mAdapter.shouldTryLocal() && !mIsRefreshing) {
            if (isPrimaryPage()) {
                queryData()
            }
            autoRefresh = false
        }
        if (!isPrimaryPage()) {
            autoRefresh = false
        }
        if (!mIsRefreshing && autoRefresh && !mAdapter.shouldTryLocal() && activity is MainTabController && mLifecycleHelper.isConnected()
                && !mAppInstance.isCategoryFresh(eventParams.mCategoryName) && !mIsDislikeInProgress && isPrimaryPage()) {
            // The auto refresh runs only on a later resume, on the primary page, online, with a
            // non-empty list, a stale category and no dislike in progress, and it is a top refresh
            // labelled "auto".
            refreshMode = REFRESH_MODE_AUTO
            mIsPaused = true
            refreshType = "auto"
            queryData()
            reportCategoryRefresh("auto")
        }
        if (ViewDepthUtils.DEBUG) {
            ViewDepthUtils.scheduleDumpViewTree(activity)
        }
        mIsDislikeInProgress = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // eventParams must be initialized here, or the save throws.
        outState.putSerializable("HUOSHANEVENTPARAMS", eventParams)
        outState.putString(CATEGORY_ID, categoryId)
        outState.putBoolean(ON_HOTSOON_VIDEO_TAB, enterFrom)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // If the pull view's check reports true after restore, it is reset.
        if (mPullRefreshView.c()) {
            mPullRefreshView.d()
        }
    }

    protected final override fun onLoadMore() {
        super.onLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // eventParams is the presenter's own object, so category changes made here are seen by the
        // presenter. Without arguments the category defaults to hotsoon_video, and initData may
        // later replace the list entrance from the arguments.
        eventParams = tiktokPresenter.eventParams
        val arguments = arguments
        if (arguments != null) {
            eventParams.mCategoryName = arguments.getString(CATEGORY)
            categoryId = arguments.getString(CATEGORY_ID)
            enterFrom = arguments.getBoolean(ON_HOTSOON_VIDEO_TAB)
            subTab = arguments.getString(HOTSOON_SUB_TAB)
        } else {
            eventParams.mCategoryName = HOTSOON_VIDEO
        }
        eventParams.mListEntrance = LIST_ENTRANCE_MAIN_TAB
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 110) {
            if (resultCode != -1 || mAppInstance != null) {
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Impression tracking follows visibility, and each change resets currentPosition to 0.
        super.setUserVisibleHint(isVisibleToUser)
        if (presenter != null) {
            if (isVisibleToUser) {
                tiktokPresenter.resumeImpressions()
            } else {
                tiktokPresenter.pauseImpressions()
            }
        }
        currentPosition = 0
    }

    companion object {

        private val TAG = "ArticleHuoshanFragment"
        /**
         * Refresh modes that queryData reads; the literals 2 (click), 3, 5 (notify action) and 6
         * (last_read) are used directly elsewhere.
         */
        private val REFRESH_MODE_NONE = -1
        private val REFRESH_MODE_ENTER_AUTO = 0
        private val REFRESH_MODE_TAB = 1
        private val REFRESH_MODE_AUTO = 4
        private val REFRESH_MODE_PULL = 7
        private val MSG_SCROLL_TO_POS = 2
        private val MSG_DO_SCROLL = 3
        private val MSG_DETAIL_LOADMORE_START = 4
        private val MSG_DETAIL_LOADMORE_END = 5
        private val MSG_AUTO_REFRESH = 6
        private val MSG_SHOW_REFRESH_TIP = 101
        private val CATEGORY_TAG = "category"
        private val NEW_TAB_LABEL = "new_tab"
        private val CATEGORY_REFRESH_LABEL = "category_refresh"
        /**
         * Minimum gap in ms after the last refresh before loadMoreItems queries at once instead of
         * deferring.
         */
        private val LOAD_REFRESH_GAP = 500L
        private val AUTO_LOAD_DELAY = 3000L
        private val TYPE_PRELOAD_MORE = "pre_load_more"
        private val TYPE_PRELOAD_MORE_DRAW = "pre_load_more_draw"
        private val CATEGORY = "category"
        private val EXTRA = "extra"
        private val CATEGORY_ID = "category_id"
        private val CONCERN_ID = "concern_id"
        private val REFER_TYPE = "refer_type"
        private val ON_HOTSOON_VIDEO_TAB = "on_hotsoon_video_tab"
        private val HOTSOON_LIST_ENTRANCE = "hotsoon_list_entrance"
        private val HOTSOON_SUB_TAB = "hotsoon_sub_tab"
        private val HOTSOON_VIDEO = "hotsoon_video"
        private val LIST_ENTRANCE_MAIN_TAB = "main_tab"

        /**
         * Sends the jsonData of each UgcVideoCellRef in the list to the detail screen; other and
         * null entries are skipped, and a null list sends no tags. hasMore travels in isPinned and
         * showTip in isHidden.
         */
        @JvmStatic
        fun notifyLoadMoreCallback(cellRef: List<CellRef>?, hasMore: Boolean, showTip: Boolean) {
            val contentFilter = ContentFilter()
            val rawInfos = java.util.ArrayList<String>()
            var i = 0
            while (cellRef != null && i < cellRef.size) {
                val data = cellRef[i]
                if (data != null && !StringUtils.isEmpty(data.jsonData) && data is UgcVideoCellRef) {
                    rawInfos.add(data.jsonData)
                }
                i++
            }
            contentFilter.tags = rawInfos
            contentFilter.isPinned = hasMore
            contentFilter.isHidden = showTip
            contentFilter.name = "notifyLoadMoreData"
            CallbackCenter.notifyCallback(BaseAppData.TYPE_SHORT_VIDEO_TRANSINFO_IN, contentFilter)
        }

        /**
         * Returns true as soon as any cell is not one of the two video-feed types; an empty list
         * gives false.
         */
        private fun hasNormalCells(dataset: List<CellRef>): Boolean {
            for (data in dataset) {
                if (data.cellType == 49) {
                    continue
                }
                if (data.cellType == 69) {
                    continue
                }
                return true
            }
            return false
        }

        /**
         * Static entry point that clears the one-shot refresh mode of a given fragment.
         */
        @JvmStatic
        fun resetRefreshState(fragment: HuoshanTabFragment) {
            fragment.refreshMode = REFRESH_MODE_NONE
        }

        /**
         * Static entry point for reporting a refresh type; it sends nothing unless that fragment
         * is visible.
         */
        @JvmStatic
        fun trackRefreshSource(fragment: HuoshanTabFragment, type: String) {
            fragment.reportCategoryRefresh(type)
        }

        /**
         * Decoupled means the app-wide experiment strategy equals 0; this changes backward
         * scrolling and MSG_AUTO_REFRESH forwarding.
         */
        @JvmStatic
        protected fun isTiktokDecoupled(): Boolean {
            return ArticleAppData.obtainInstance().abSettings.tiktokDecoupleStrategy == 0
        }
    }
}
