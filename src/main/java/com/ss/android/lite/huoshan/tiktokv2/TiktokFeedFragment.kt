/*
 * Runs a vertically paged short-video feed with a pull-to-refresh header, fetching pages through
 * the presenter's query helper and opening a detail page for the loaded cells. Requests start from
 * onResume, setVisibleState, setRecentState or a pull, all reaching loadFeed, which sends a query
 * tagged with queryId. onQueryLoaded accepts only a response with that id, merges its cells into
 * the presenter's list, hands them to setRefreshing to rebuild the item store and may chain
 * another loadFeed. The isLoading and pullRefreshPending flags are shared by these paths to block
 * parallel loads and to decide when the header shows. onCreate must run before onViewReady, since
 * the lateinit list, state and params fields it sets are read by every later step.
 */
package com.ss.android.lite.huoshan.tiktokv2

import android.content.Context
import android.os.Bundle
import android.support.annotation.NonNull
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.article.base.BaseFragment
import com.bytedance.article.common.monitor.MonitorReporter
import com.bytedance.common.utility.Logger
import com.bytedance.common.utility.StringUtils
import com.bytedance.frameworks.base.mvp.MvpPresenter
import com.ss.android.account.AccountSession
import com.ss.android.action.impression.ImpressionHelper
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.article.base.app.setting.DragSearchSettings
import com.ss.android.article.base.feature.feed.CategoryProvider
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState
import com.ss.android.article.base.feature.main.IRecentFragment
import com.ss.android.article.base.feature.main.MainTabController
import com.ss.android.article.base.feature.model.CellRef
import com.ss.android.article.base.ui.LoadingFlashView
import com.ss.android.article.base.utils.ViewDepthUtils
import com.ss.android.article.common.bus.BoolEvent
import com.ss.android.common.callback.CallbackCenter
import com.ss.android.common.callback.SSCallback
import com.ss.android.common.util.ImmersedStatusBarHelper
import com.ss.android.common.util.NetworkMonitor
import com.ss.android.lite.huoshan.HuoshanEventParams
import com.ss.android.lite.huoshan.R
import com.ss.android.lite.huoshan.utils.LastTopItemsSetting
import com.ss.android.messagebus.BusProvider
import com.ss.android.messagebus.Subscriber
import com.ss.android.newmedia.BaseAppData
import com.ss.android.ugc.detail.detailv2.DetailPageFragment
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.EnumSet

/**
 * Implements the TikTokView callbacks itself; loadFeed and onQueryLoaded reach showEmptyView and
 * setRefreshing through p.getMvpView(), and as IRecentFragment it registers with a
 * MainTabController host.
 */
class TiktokFeedFragment : BaseFragment<NewTiktokFeedPresenter>(), CategoryProvider, IRecentFragment, TikTokView {

    private lateinit var refreshLayout: TiktokRefreshLayout
    private lateinit var pageContainer: FrameLayout
    private lateinit var bgLayout: FrameLayout
    private lateinit var loadingView: LoadingFlashView
    private lateinit var queryState: FeedPresenterState
    private lateinit var networkHelper: NetworkMonitor
    /**
     * Holds the list p.cells returned in onCreate; setRefreshing and the chained-refresh check
     * read it, while query results are written through p.cells.
     */
    private lateinit var dataList: MutableList<CellRef>
    private lateinit var rootView: FrameLayout
    /**
     * Set in onViewReady from p.paramsHolder; its shouldTryLocal() steers onResume and
     * setVisibleState, and setRefreshing copies cells into its lists.
     */
    private lateinit var adsCache: FeedItemStore
    lateinit var eventParams: HuoshanEventParams
    /**
     * Last refresh trigger: auto from onResume, or click or tab from setRecentState.
     */
    private var refreshAction: String? = null


    /**
     * Created by restoreState; onHiddenChanged forwards hidden changes to it when present.
     */
    private var detailFragment: DetailPageFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.tiktok_refresh_layout
    }

    @NonNull
    override fun createPresenter(context: Context): MvpPresenter<TikTokView> {
        return NewTiktokFeedPresenter(context)
    }

    /**
     * Casts the base presenter, which createPresenter builds as a NewTiktokFeedPresenter.
     */
    private val p: NewTiktokFeedPresenter
        get() = presenter as NewTiktokFeedPresenter

    /**
     * Takes the cell list, page state and event params from the presenter before any view exists,
     * so the query callbacks can read them. Without arguments the category falls back to a fixed
     * default name and the tab flag stays false.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        dataList = p.cells
        queryState = p.pageState
        eventParams = p.eventParams
        if (arguments != null) {
            eventParams.mCategoryName = arguments!!.getString("category")
            isOnHotsoonTab = arguments!!.getBoolean("on_hotsoon_video_tab")
        } else {
            eventParams.mCategoryName = "hotsoon_video"
        }
        eventParams.mListEntrance = "main_tab"
        // Lets onHideLoading receive BoolEvent posts from the bus.
        BusProvider.register(this)
    }

    /**
     * Saves the event params and tab flag; onCreate here reads only the arguments, not this
     * bundle.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putSerializable("HUOSHANEVENTPARAMS", eventParams)
        bundle.putBoolean("on_hotsoon_video_tab", isOnHotsoonTab)
        super.onSaveInstanceState(bundle)
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        // A header still shown as refreshing after state restoration is hidden.
        if (refreshLayout.refreshing) {
            refreshLayout.hide()
        }
    }


    override fun initViews(view: View) {
    }

    override fun initData() {
    }

    override fun initActions(view: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the callback added in onViewReady.
        CallbackCenter.removeCallback(BaseAppData.TYPE_NOTIFY_APP_ENTER_BACKGROUND, backgroundCallback)
    }

    override fun onDestroy() {
        // This pairs with the bus registration in onCreate.
        BusProvider.unregister(this)
        super.onDestroy()
    }

    /**
     * Showing the fragment applies a translucent, colour 0, visible status bar; hiding applies a
     * default config. The detail page gets the same hidden flag.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val config = ImmersedStatusBarHelper.ImmersedStatusBarConfig()
        if (!hidden) {
            config.translucent = true
            config.color = 0
            config.showStatusBar = true
        }
        ImmersedStatusBarHelper(activity, config).refreshStatusBar()
        detailFragment?.onHiddenChanged(hidden)

    }


    /**
     * Binds the views, pads the header for the status bar and resets load state for the new view.
     * Incrementing queryId makes onQueryLoaded and setQueryObj drop responses to queries sent
     * before this view existed.
     */
    override fun onViewReady(view: View) {
        CallbackCenter.addCallback(BaseAppData.TYPE_NOTIFY_APP_ENTER_BACKGROUND, backgroundCallback)
        rootView = view.findViewById<FrameLayout>(R.id.huoshan_channel_root_view)!!
        rootView.setBackgroundColor(resources.getColor(R.color.ssxinmian3_shortvideo))
        pageContainer = view.findViewById<FrameLayout>(R.id.tiktok_page_fragment_container)!!
        bgLayout = view.findViewById<FrameLayout>(R.id.bg_layout)!!
        loadingView = view.findViewById<LoadingFlashView>(R.id.empty_load_view)!!
        refreshLayout = rootView.findViewById<TiktokRefreshLayout>(R.id.pull_refresh_view)!!
        val extraHeight = ImmersedStatusBarHelper.getStatusBarHeight(context, true)

        // make room for the status bar above the refresh header
        val layoutParams = refreshLayout.rootView.layoutParams
        // With a 24 px status bar and a 60 px header root, the root becomes 84 px and the wrapper
        // gains 24 px of top padding.
        layoutParams.height += extraHeight
        refreshLayout.rootView.layoutParams = layoutParams
        refreshLayout.wrapperLayout.setPadding(refreshLayout.wrapperLayout.paddingLeft,
                extraHeight + refreshLayout.wrapperLayout.paddingTop,
                refreshLayout.wrapperLayout.paddingRight,
                refreshLayout.wrapperLayout.paddingBottom)
        // Adds the container layout into pageContainer; restoreState later puts the detail
        // fragment into R.id.fragment_container.
        LayoutInflater.from(activity).inflate(R.layout.fragment_container, pageContainer, true)
        refreshLayout.setmRefreshListener(TiktokRefreshLayout.RefreshListener(this))
        networkHelper = NetworkMonitor(activity)
        AccountSession.getInstance()
        queryId++
        isLoading = false
        firstResume = true
        // Both lists are emptied so a recreated view starts with no cells.
        dataList.clear()
        p.cells.clear()
        // hasMore and notifyLoadingStatus also only consult the host when it is a
        // MainTabController.
        if (activity is MainTabController) {
            (activity as MainTabController).addIRecentFragment(this)
        }
        if (arguments != null) {
            isOnHotsoonTab = arguments!!.getBoolean("on_hotsoon_video_tab")
            extra = arguments!!.getString("extra")
            arguments!!.getInt("refer_type", 1)
            val listEntrance = arguments!!.getString("hotsoon_list_entrance")
            // An empty or missing entrance argument keeps main_tab as the list entrance.
            if (TextUtils.isEmpty(listEntrance)) {
                eventParams.mListEntrance = "main_tab"
            } else {
                eventParams.mListEntrance = listEntrance
            }
        }
        // onResume reads adsCache, so this assignment has to have run before the first resume.
        adsCache = p.paramsHolder

    }

    /**
     * Only a MainTabController host is told of loading changes; other hosts get nothing.
     */
    private fun notifyLoadingStatus() {
        if (activity is MainTabController) {
            (activity as MainTabController).onLoadingStatusChanged(this)
        }
    }


    /**
     * Only an enabled event acts: the first one hides the loading background and stops the flash
     * loadFeed started; later ones return early because bgLayout is already gone.
     */
    @Subscriber
    private fun onHideLoading(event: BoolEvent?) {
        if (event != null) {
            if (event.enabled) {
                if (bgLayout.visibility == View.GONE) {
                    return
                }
                bgLayout.visibility = View.GONE
                loadingView.stopFlash()
            }
        }
    }

    /**
     * Reset in onViewReady, so the first onResume of a new view only reports loading status and
     * skips the auto refresh.
     */
    private var firstResume = true
    /**
     * True from loadFeed until onQueryLoaded accepts a response or loadFeed stops offline; most
     * entry points do nothing while it is set.
     */
    private var isLoading: Boolean = false
    /**
     * While true, setQueryObj and showEmptyView show the header and onQueryLoaded hides it. It is
     * cleared only on loadFeed's offline stop path.
     */
    private var pullRefreshPending: Boolean = false

    /**
     * Set once restoreState has shown the detail page; from then on onResume skips its local load.
     */
    private var detailShown: Boolean = false

    /**
     * need_refresh starts true and is cleared by the first resume, by a local load attempt or when
     * this is not the primary page. Example: on a second resume with shouldTryLocal false,
     * connected, a stale category and primary page, loadFeed runs as an auto refresh; with
     * shouldTryLocal true the local load runs instead and no refresh follows.
     */
    override fun onResume() {
        super.onResume()
        ArticleAppData.obtainInstance().pendingFlagN = true
        var need_refresh = true
        if (firstResume) {
            need_refresh = false
            firstResume = false
            notifyLoadingStatus()
        }
        if (adsCache.shouldTryLocal() && !isLoading && !detailShown) {
            if (hasMore()) {
                loadFeed()
            }
            need_refresh = false
        }
        if (!hasMore()) {
            need_refresh = false
        }
        if (!isLoading && need_refresh && !adsCache.shouldTryLocal() && activity is MainTabController && networkHelper.isConnected && !ArticleAppData.obtainInstance().isCategoryFresh(eventParams.mCategoryName) && hasMore()) {
            pullRefreshPending = true
            refreshAction = "auto"
            loadFeed()
        }
        if (ViewDepthUtils.DEBUG) {
            ViewDepthUtils.scheduleDumpViewTree(activity)
        }

    }

    override fun setRecentState(state: Int) {
        // Calls are ignored while loading or without a valid view. state == 1 means "click", anything
        // else means "tab".
        if (!isViewValid || isLoading) {
        } else {
            // For state 1 the event is logged with click, for any other value with tab.
            refreshAction = if (state == 1) "click" else "tab"
            android.arch.a.a.c.a("category_refresh", eventParams.mCategoryName, refreshAction, isOnHotsoonTab)
            System.currentTimeMillis()
            // Shows the header as refreshing, then asks the refresh listener's view, built in
            // onViewReady with this fragment, to start a pull refresh.
            refreshLayout.refreshing = true
            refreshLayout.visibility = View.VISIBLE
            refreshLayout.refreshListener?.view?.onPullRefresh()
        }
    }

    /**
     * State 1 also marks the fragment user-visible. With a valid view and no load running: when
     * shouldTryLocal is true the checks are skipped and onPullRefresh runs; otherwise it refreshes
     * only for a non-empty, stale category with network, and else setRefreshing(false) prunes and
     * reports the item count.
     */
    override fun setVisibleState(state: Int) {
        var need_refresh = true
        if (state == 1 && !userVisibleHint) {
            userVisibleHint = true
        }
        if (!isViewValid) {
            Logger.e("NewTiktokFragment", "onSetAsPrimaryPage !viewValid ")
        } else {
            Logger.e("NewTiktokFragment", "onSetAsPrimaryPage $isLoading")
            notifyLoadingStatus()
            if (!isLoading) {
                if (!adsCache.shouldTryLocal()) {
                    if (eventParams != null && !StringUtils.isEmpty(eventParams.mCategoryName)) {
                        if (ArticleAppData.obtainInstance().isCategoryFresh(eventParams.mCategoryName)) {
                            need_refresh = false
                        }
                        if (!need_refresh || !networkHelper.isConnected) {
                            need_refresh = false
                        }
                    } else {
                        need_refresh = false
                    }
                }
                if (Logger.debug()) {
                    Logger.e("NewTiktokFragment", "need_refresh $need_refresh")
                }
                if (need_refresh) {
                    onPullRefresh()
                } else {
                    setRefreshing(false)
                }
            }
        }
    }

    /**
     * Clears the visible hint only for state 1 while it is set; other states leave it.
     */
    override fun setHiddenState(state: Int) {
        if (state == 1 && userVisibleHint) {
            userVisibleHint = false
        }
    }

    /**
     * Builds a new DetailPageFragment from the given bundle, writing detail_enter_position 2 into
     * the caller's bundle, and swaps it into the container. The commit allows state loss, so it
     * may run after state is saved.
     */
    override fun restoreState(bundle: Bundle) {
        bundle.putInt("detail_enter_position", 2)
        detailFragment = DetailPageFragment()
        detailFragment!!.arguments = bundle
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, detailFragment!!).commitAllowingStateLoss()
        detailShown = true
    }

    /**
     * During a load the request is dropped and the header hidden, so a second pull never starts a
     * parallel query.
     */
    private fun onPullRefresh() {
        if (isLoading) {
            refreshLayout.hide()
            return
        }
        pullRefreshPending = true
        if (Logger.debug()) {
            Logger.e("NewTiktokFragment", "onPullRefresh")
        }

        loadFeed()
    }

    /**
     * A refresh (pullRefreshPending or a local try) asks for 20 items from bottom time 0; a plain
     * load asks for 14 from the page state's last refresh time. Offline, the query is marked
     * offline and only sent when local data can serve it; the result comes back through
     * onQueryLoaded.
     */
    private fun loadFeed() {
        var offline = false
        isLoading = true

        if (!networkHelper.isConnected) {
            offline = true
            val policy = p.paramsHolder
            // without network, only go on when local data can serve the request
            val stopLoading: Boolean
            // An offline pull refresh goes on only when shouldTryLocal and canRefresh are both
            // true; e.g. shouldTryLocal true with canRefresh false hides the header and stops.
            if (pullRefreshPending) {
                if (!(policy.shouldTryLocal() && (!policy.shouldTryLocal() || queryState.canRefresh))) {
                    pullRefreshPending = false
                    refreshLayout.hide()
                    stopLoading = true
                } else {
                    stopLoading = false
                }
            } else {
                // An offline plain load goes on only when canRefresh is set.
                stopLoading = !queryState.canRefresh
            }
            if (stopLoading) {
                isLoading = false
                return
            }
        }

        // p.isLoading marks the query as a refresh; onQueryLoaded reads it to choose the merge
        // path and then resets it.
        p.isLoading = pullRefreshPending
        if (p.paramsHolder.shouldTryLocal()) {
            p.isLoading = true
        }
        var bottomTime = 0L
        val count: Int
        if (p.isLoading) {
            count = 20
        } else {
            val minBehotTime = 0L
            // minBehotTime is always 0, so any positive pageState.lastRefreshTime is used as is. For
            // example, bottomTime 1500 queries from 1500, and 0 queries from 0.
            if (p.pageState.lastRefreshTime > 0L && (p.pageState.lastRefreshTime < minBehotTime || minBehotTime <= 0L)) {
                bottomTime = p.pageState.lastRefreshTime
            } else {
                bottomTime = 0L
            }
            Logger.v(NewTiktokFeedPresenter.logTag, "query bottom: " + p.pageState.lastRefreshTime + " " + minBehotTime)
            if (bottomTime > 0L) {
                System.currentTimeMillis()
            }
            count = 14
        }
        // fromLocal needs an online refresh with local data allowed.
        val fromLocal = !offline && p.isLoading && p.paramsHolder.shouldTryLocal()
        // Local data is tried first only when no lastLoadTime is known yet. The very first load always
        // goes past the local try.
        var tryLocalFirst = if (p.pageState.lastLoadTime > 0L) false else fromLocal
        if (isFirstLoad) {
            tryLocalFirst = false
        }
        val from = "auto"
        var ctrlFlags = EnumSet.of(ArticleQueryObj.CtrlFlag.onHotSoonVideoTab)
        // With from set to auto, none of the comparisons match, so ctrlFlags keeps the single tab
        // flag.
        if (!TextUtils.equals("pull", from) && !TextUtils.equals("pre_load_more", from)) {
            if (TextUtils.equals("pre_load_more_draw", from)) {
                ctrlFlags = EnumSet.of(ArticleQueryObj.CtrlFlag.onMoreShortVideo)
            }
        } else {
            ctrlFlags = EnumSet.of(ArticleQueryObj.CtrlFlag.onHotSoonVideoTab)
        }
        // The query carries queryId; onQueryLoaded and setQueryObj compare queryObj.categoryId
        // against the current value.
        p.helper.startQuery(queryId, p.eventParams.mCategoryName, offline, bottomTime, count,
                tryLocalFirst, from, "", extra, ctrlFlags, p.referType, p.concernId, p.isLoading)
        // For a refresh the helper will not serve locally, showEmptyView shows the header while
        // pullRefreshPending is set.
        if (p.isLoading) {
            if (!p.helper.needTryLocal) {
                p.getMvpView()?.showEmptyView()
            }
        }
        // Only the first load that reaches the query starts the flash; onHideLoading stops it.
        if (isFirstLoad) {
            loadingView.startFlash()
            isFirstLoad = false
        }
    }

    /**
     * true copies the cells into the store's items and pending lists, then inserts each cellList
     * entry into pending: right after the cell held in cached[i], or at index 0 when that slot is
     * null. Example: cells [A,B,C], cellList [X,Y], cached [B,null] give [A,B,X,C], then
     * [Y,A,B,X,C].
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            val store = adsCache
            val cells = dataList
            // Both lists are rebuilt under the items lock, so code synchronizing on items never
            // sees a half-built pair.
            synchronized(store.items) {
                store.items.clear()
                store.items.addAll(cells)
                store.pending.clear()
                store.pending.addAll(cells)
                // put cached ads back after the item they followed, or on top
                for (i in 0 until store.cellList.size) {
                    if (store.cached[i] == null) {
                        store.pending.add(0, store.cellList[i])
                    } else {
                        StringBuilder(" restoreAds is ").append(store.cellList[i].title)
                        store.pending.add(FeedItemStore.indexOfCell(cells, store.cached[i]) + 1, store.cellList[i])
                    }
                }
            }
        } else {
            // false prunes disliked entries from items and reports how many remain.
            val store = adsCache
            FeedItemStore.removeDisliked(store.items)
            val refreshJson = JSONObject()
            try {
                refreshJson.put("refresh_list", store.items.size)
                MonitorReporter.reportEvent("hotsoon_video_refresh_list", 0, refreshJson)
            } catch (e: JSONException) {
            }
        }
    }

    override fun isRefreshing(): Boolean {
        return false
    }

    /**
     * Accepts only the current query, clears the loading flags, logs failure or success, and on
     * success merges the results into p.cells before handing them to setRefreshing and opening the
     * first cell. After the run block it may chain another loadFeed.
     */
    public override fun onQueryLoaded(success: Boolean, queryObj: ArticleQueryObj?) {
        // Responses carry the queryId they were issued with. A response from an earlier view
        // (queryId is bumped in onViewReady) or from a replaced query is dropped without touching
        // isLoading or the header.
        if (!isViewValid || queryObj == null || queryId != queryObj.categoryId) {
            return
        }
        isLoading = false
        p.isLoadingMore = false
        notifyLoadingStatus()
        if (pullRefreshPending) {
            refreshLayout.hide()
        }
        // For the __all__ category a timeout logs newtab_refresh_connect_timeout; other categories
        // log category_refresh_connect_timeout.
        val catePrefix = if ("__all__" == p.eventParams.mCategoryName) "newtab" else "category"
        run handleResult@{
            if (!success) {
                if (queryObj.retryCount == 19) {
                    p.paramsHolder.shouldTryLocal()
                }
                // retryCount maps to a status name; e.g. 16 becomes server_error and any unlisted
                // value unknown_error.
                val errorStatus = when (queryObj.retryCount) {
                    12 -> "no_connections"
                    13 -> "connect_timeout"
                    14 -> "network_timeout"
                    15 -> "network_error"
                    16 -> "server_error"
                    17 -> "api_error"
                    19 -> "service_unavailable"
                    else -> "unknown_error"
                }
                val statJson = JSONObject()
                try {
                    statJson.put("stat", errorStatus)
                    MonitorReporter.reportEvent("hotsoon_video_request", 0, statJson)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                android.arch.a.a.c.a(p.context, "load_status", catePrefix + "_refresh_" + errorStatus,
                        queryObj.requestDuration, 0L, android.arch.a.a.c.a(p.context, queryObj))
            } else {
                android.arch.a.a.c.a(p.context, "load_status", catePrefix + "_refresh_done", 0L, 0L,
                        android.arch.a.a.c.a(p.context, queryObj))
                // needAutoRefresh starts true only for results that are both isRetry and isNight;
                // hasMore also holds for paged results.
                var needAutoRefresh = queryObj.isRetry && queryObj.isNight
                val hasMore = queryObj.isPaged || needAutoRefresh
                val tryLocal = p.paramsHolder.shouldTryLocal()
                p.removeHiddenAds(queryObj.itemListA)
                var queryData: List<CellRef>? = queryObj.itemListA
                // A null list, or one for which hasNonVideoCells is true, counts as empty, so none
                // of its cells reach the feed.
                if (queryData == null || NewTiktokFeedPresenter.hasNonVideoCells(queryData)) {
                    queryData = emptyList()
                }
                var list: MutableList<CellRef> = ArrayList()
                // A non-empty result stores the refresh time: lastReadTime when isNight, otherwise
                // now; zero or negative times are not stored. An empty refresh result that isn't
                // isNight stores now.
                if (!queryData.isEmpty()) {
                    var lastTime = queryObj.lastReadTime
                    if (!queryObj.isNight) {
                        lastTime = System.currentTimeMillis()
                    }
                    if (lastTime > 0L) {
                        ArticleAppData.obtainInstance().setCategoryRefreshTime(p.eventParams.mCategoryName, lastTime)
                    }
                } else if (p.isLoading && !queryObj.isNight) {
                    ArticleAppData.obtainInstance().setCategoryRefreshTime(p.eventParams.mCategoryName, System.currentTimeMillis())
                }
                // Saved before the reset so the later top-items clearing still knows this was a
                // refresh.
                val wasPullRefresh = p.isLoading
                if (p.isLoading) {
                    p.isLoading = false
                    // With an interval of 600 and lastReadTime 300 seconds ago, 300000 ms is under
                    // 600000 ms, so no chained refresh is asked for.
                    if (tryLocal && !queryData.isEmpty() && queryObj.lastReadTime > 0L) {
                        val currentTimeMillis = System.currentTimeMillis()
                        val interval = ArticleAppData.obtainInstance().getCategoryRefreshInterval()
                        val lastTime = queryObj.lastReadTime
                        // cached data is still recent enough, no extra refresh
                        if (currentTimeMillis - lastTime < 1000L * interval) {
                            Logger.d(NewTiktokFeedPresenter.logTag, "lastTime is " + lastTime + " and interval is " + 1000L * interval)
                            needAutoRefresh = false
                        }
                    }
                    // A non-empty network result replaces the old list when startTime is 0 or
                    // less, or when it came from the network and reports more.
                    if (!p.paramsHolder.shouldTryLocal() && !queryData.isEmpty()
                            && (queryObj.startTime <= 0L || !queryObj.isPaged && queryObj.hasHeader)) {
                        // Dropping the old cells here means the merge below starts from an empty
                        // list.
                        p.cells.clear()
                    }
                    // The size of this merged list is what gets reported as fetch_num.
                    list = android.arch.a.a.c.a(p.cells, queryData, false)
                    val size = list.size
                    val fetchJson = JSONObject()
                    try {
                        fetchJson.put("fetch_num", size)
                        MonitorReporter.reportEvent("hotsoon_video_request_fetch_number", 0, fetchJson)
                    } catch (e: JSONException) {
                    }
                    // lastLoadTime only ever moves forward.
                    if (p.pageState.lastLoadTime < queryObj.firstTime) {
                        p.pageState.lastLoadTime = queryObj.firstTime
                    }
                    // An empty merge with local data moves lastRefreshTime to secondTime, and a
                    // paged one also turns canRefresh off.
                    if (size <= 0) {
                        if (tryLocal && queryObj.secondTime > 0L) {
                            p.pageState.lastRefreshTime = queryObj.secondTime
                        }
                        if (queryObj.isPaged && tryLocal) {
                            p.pageState.canRefresh = false
                        }
                        // This only leaves the run block. The impression reset, setRefreshing and
                        // openFirstCellDetail are skipped, but the auto-refresh checks below still
                        // run.
                        return@handleResult
                    }
                    // New cells come first and the remaining old ones follow; e.g. kept cells
                    // [A,B] with merged [C] become [C,A,B] once p.cells is refilled below.
                    list.addAll(p.cells)
                    p.cells.clear()
                    if (hasMore) {
                        // loading stays false only when the store tried local data and the
                        // result reused it.
                        p.pageState.loading = !tryLocal || !queryObj.isTop
                        p.pageState.canRefresh = true
                        p.pageState.hasMore = true
                    } else if (queryObj.hasHeader) {
                        p.pageState.loading = false
                        p.pageState.canRefresh = true
                        p.pageState.hasMore = true
                    }
                    if (queryObj.secondTime > 0L) {
                        p.pageState.lastRefreshTime = queryObj.secondTime
                    }
                }
                val action = "refresh"
                // With action fixed to refresh, impressions are paused, saved and reset on every
                // successful result.
                if (!TextUtils.isEmpty(action) && action == "refresh") {
                    val impressionTracker = p.impressions
                    if (impressionTracker != null) {
                        impressionTracker.pauseImpressions()
                        ImpressionHelper.getInstance().saveImpressionData(impressionTracker.packAndClearImpressions())
                        impressionTracker.reset()
                    }
                }
                // Top items for the category are cleared only after a refresh whose result isn't
                // isNight.
                if (wasPullRefresh && !queryObj.isNight) {
                    LastTopItemsSetting.clearLastTopItems(p.eventParams.mCategoryName)
                }
                // Carries needAutoRefresh past the run block, where it decides the chained
                // refresh; on the early return it stays false from the reset above.
                p.isLoadingMore = needAutoRefresh
                if (!list.isEmpty()) {
                    p.cells.addAll(list)
                    // A non-empty list rebuilds the store through setRefreshing(true); an empty
                    // one only prunes and reports.
                    p.getMvpView()!!.setRefreshing(true)
                } else {
                    p.getMvpView()!!.setRefreshing(false)
                }
                p.openFirstCellDetail()
            }
        }
        // Recomputed from queryObj so that failed results also reach the launch check.
        val localExpired = queryObj.isRetry && queryObj.isNight
        val hasMore = queryObj.isPaged || localExpired
        // Needs the category's launch flag and hasMore, plus either a stale category or the
        // setting from getAbSettings; the flag is then cleared so it fires once per category.
        val autoRefreshOnLaunch = DragSearchSettings.getInstance().getFlag(eventParams.mCategoryName) && hasMore
                && (!ArticleAppData.obtainInstance().isCategoryFresh(eventParams.mCategoryName)
                || ArticleAppData.obtainInstance().getAbSettings().isTTHuoshanTabLaunchAutoRefreshEnable())
        if (autoRefreshOnLaunch) {
            DragSearchSettings.getInstance().setFlag(eventParams.mCategoryName, false)
        }

        // This reads as (!p.isLoadingMore && !autoRefreshOnLaunch) || offline. Offline, a chained
        // refresh never starts. In that branch the current lastLoadTime is stored for the category, but
        // only when the list holds items.
        if (!p.isLoadingMore && !autoRefreshOnLaunch || !networkHelper.isConnected) {
            if (!dataList.isEmpty()) {
                val topTime = queryState.lastLoadTime
                ArticleAppData.obtainInstance().setCategoryBehotTime(eventParams.mCategoryName, topTime)
            }
        } else {
            // The chained refresh goes through loadFeed again, and its result comes back into this
            // method.
            pullRefreshPending = true
            loadFeed()
        }
    }

    /**
     * Shows the header for the current query while a refresh is pending and the header is not
     * already refreshing.
     */
    override fun setQueryObj(queryObj: ArticleQueryObj) {

        // This can be called before onViewReady has set refreshLayout, hence the isInitialized
        // check.
        if (!isViewValid || queryId != queryObj.categoryId || !pullRefreshPending || !::refreshLayout.isInitialized) {
            return
        }
        if (!refreshLayout.refreshing) {
            refreshLayout.show()
        }
    }

    /**
     * Same header rule as setQueryObj, without the query id check.
     */
    override fun showEmptyView() {
        if (!pullRefreshPending || !::refreshLayout.isInitialized) {
            return
        }
        if (!refreshLayout.refreshing) {
            refreshLayout.show()
        }
    }

    /**
     * Reports isLoading, set in loadFeed and cleared when onQueryLoaded accepts a result or an
     * offline load stops.
     */
    override fun hasPendingRefresh(): Boolean {
        return isLoading
    }

    override fun onRecentRefresh() {}

    /**
     * Until the first query is sent, tryLocalFirst is forced false and the loading flash starts.
     */
    private var isFirstLoad = true

    override fun getCategoryName2(): String {
        return p.eventParams.mCategoryName
    }

    /**
     * Returns whether this is the host's primary page, or true for any other host; onResume uses
     * it to gate loading.
     */
    override fun hasMore(): Boolean {
        if (activity is MainTabController) {
            return (activity as MainTabController).isPrimaryPage(this)
        }
        return true
    }

    override fun isLoaded(): Boolean {
        return false
    }


    /**
     * Built once per fragment instance, so the object added in onViewReady is the same one removed
     * in onDestroyView.
     */
    private var backgroundCallback: SSCallback = EnterBackgroundCallback(this)

    /**
     * Read from arguments in onCreate and onViewReady, saved in onSaveInstanceState and sent with
     * the category refresh event.
     */
    private var isOnHotsoonTab = false

    /**
     * Read from the extra argument in onViewReady and passed unchanged to startQuery.
     */
    private var extra: String? = null

    /**
     * Starts at 0 and is incremented in each onViewReady, so the first view's queries carry 1.
     */
    private var queryId = 0

}
