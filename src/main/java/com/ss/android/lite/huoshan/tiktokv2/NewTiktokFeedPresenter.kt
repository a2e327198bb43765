/*
 * Drives a video feed screen. onCreate reads the refer type, concern id and hotsoon tab flags from
 * the arguments, then builds the query loader and impression tracker, while the query callbacks
 * forward results to the attached view. Impressions resume and pause with the lifecycle, reach the
 * shared impression helper through a registered pack callback, and are packed and saved on
 * destroy. openFirstCellDetail turns the first cell, when it is type 49 with a detail schema, into
 * an open URL and a bundle of enter parameters holding up to six cells' JSON, then hands that
 * bundle to the view through restoreState.
 */
package com.ss.android.lite.huoshan.tiktokv2

import android.arch.util.c
import android.arch.lifecycle.g
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.bytedance.common.utility.Logger
import com.bytedance.common.utility.StringUtils
import com.bytedance.frameworks.base.mvp.MvpPresenter
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder
import com.ss.android.action.impression.ImpressionHelper
import com.ss.android.article.base.app.DetailEnterParams
import com.ss.android.article.base.app.setting.AppSettingsStore
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanAdCell
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState
import com.ss.android.article.base.feature.impression.ImpressionTracker
import com.ss.android.article.base.feature.model.CellRef
import com.ss.android.article.base.manager.StayPageLinkManager
import com.ss.android.article.common.dislike.ArticleQueryListener
import com.ss.android.lite.huoshan.HuoshanEventParams
import com.ss.android.lite.huoshan.feed3.FeedQueryLoader

class NewTiktokFeedPresenter(ctx: Context): MvpPresenter<TikTokView>(ctx), ArticleQueryListener {


    companion object {


        /**
         * The companion's enclosing class is the presenter, so this resolves to
         * "NewTiktokFeedPresenter".
         */
        internal val logTag = NewTiktokFeedPresenter.javaClass.enclosingClass.simpleName

        @JvmStatic
        internal fun hasNonVideoCells(data: List<CellRef>): Boolean {
            for (ref in data) {
                if (ref.cellType != 49 && ref.cellType != 69) {
                    return true
                }
            }
            return false
        }

    }

    /**
     * Defaults to 1, or takes refer_type from the arguments; FeedImpressionGroup keys by category
     * for 1 and by concern id otherwise.
     */
    internal var referType = 1
    internal var concernId = 0L

    private var onHotsoonVideoTab: Boolean = false

    private var hotsoonSubTab: String? = null


    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var helper: FeedQueryLoader
    internal var impressions: ImpressionTracker? = null

    internal val cells = arrayListOf<CellRef>() // all data
    internal var isLoading = false
    internal var isLoadingMore = false

    internal val pageState = FeedPresenterState()


    internal val eventParams = HuoshanEventParams()
    internal var paramsHolder = FeedItemStore()

    /**
     * Held in a field so onDestroy unregisters the same instance that onCreate registered.
     */
    private val packCallback: ImpressionHelper.ImpressionPackCallback = PackImpressionsCallback(this)


    override fun onCreate(args: Bundle?, savedState: Bundle?) {
        super.onCreate(args, savedState)

        // Without arguments the defaults stay: refer 1, concern 0, not on the tab, no sub tab.
        if (args != null) {
            referType = args.getInt("refer_type", 1)
            concernId = args.getLong("concern_id")
            onHotsoonVideoTab = args.getBoolean("on_hotsoon_video_tab")
            hotsoonSubTab = args.getString("hotsoon_sub_tab")
        }

        val context: Context = getContext()

        helper = FeedQueryLoader(context, this)
        impressions = ImpressionTracker()

        FeedImpressionGroup(this)

        ImpressionHelper.getInstance().registerOnPackImpressionsCallback(packCallback)

    }

    override fun onQueryLoaded(query: ArticleQueryObj) {
        getMvpView()?.setQueryObj(query)
    }

    internal fun removeHiddenAds(list: MutableList<CellRef?>?) {
        // Returns without changes when the list is null or there is no context, since checkHide
        // needs a context.
        if (list == null || getContext() == null) {
            return
        }

        // Removal goes through the iterator so the list can shrink during the scan; null entries
        // are kept.
        val iterator: MutableIterator<CellRef?> = list.iterator()

        while (iterator.hasNext()) {
            val cellRef = iterator.next()
            if (cellRef != null) {
                var isHiddenAd = false
                // Only type 69 cells that are HuoshanAdCell with a raw ad are checked, and the
                // ad's checkHide under "short_video_ad" decides whether the cell is removed.
                if (cellRef.cellType == 69 && cellRef is HuoshanAdCell) {
                    val rawAd = cellRef.rawAd
                    if (null != rawAd && rawAd.checkHide(getContext(), "short_video_ad")) {
                        isHiddenAd = true
                    }
                }
                if (isHiddenAd) {
                    iterator.remove()
                }
            }
        }
    }


    override fun onQueryChanged(isRefresh: Boolean, query: ArticleQueryObj) {
        getMvpView()?.onQueryLoaded(isRefresh, query)
    }

    override fun onResume() {
        super.onResume()

        val view = getMvpView()
        // Impressions resume only while a view is attached and reports more content; otherwise
        // they stay paused.
        if (null != view && view.hasMore()) {
            if (impressions != null) {
                ImpressionTracker.prepare()
            }
            impressions?.resumeImpressions()
        }
    }

    override fun onPause() {
        super.onPause()
        impressions?.pauseImpressions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered first so the helper stops pulling from this presenter; the pending
        // impressions are then packed, cleared and saved.
        ImpressionHelper.getInstance().unregisterOnPackImpressionsCallback(packCallback)

        impressions?.run {
            ImpressionHelper.getInstance().saveImpressionData(packAndClearImpressions())
        }
    }


    /**
     * Acts only when the first cell is type 49 and its ugcVideoEntity raw data has a non-empty
     * detail_schema; other types do nothing.
     */
    internal fun openFirstCellDetail() {
        // open first cell
        val firstCell: CellRef = (cells.let {
            // cells must be non-empty here, because get(0) on an empty list throws
            // IndexOutOfBoundsException.
            if (!CellRef::class.java.isInstance(it.get(0))) {
                Logger.d(logTag, "cell")
                c.a("!CellRef.class.isInstance(o)")
                return
            }
            it[0]
        })

        if (firstCell.cellType == 49) {
            // ugc video
            if (null != firstCell.ugcVideoEntity && null != firstCell.ugcVideoEntity.raw_data && !StringUtils.isEmpty(firstCell.ugcVideoEntity.raw_data.detail_schema)) {

                val detailSchema = firstCell.ugcVideoEntity.raw_data.detail_schema

                val dep = DetailEnterParams.getInstance()
                dep.setOnHotsoonTab(onHotsoonVideoTab)
                // hasMore is passed as 1 or 0, both in the enter params and in the URL below.
                dep.setHasMore(if (pageState.hasMore) 1 else 0)
                dep.setHotsoonSubTab(hotsoonSubTab)
                val builder = UrlBuilder(detailSchema)
                builder.addParam("enter_type", 1)
                builder.addParam("source_from", "video_feed")
                builder.addParam("is_on_hotsoon_tab", onHotsoonVideoTab.toString())
                builder.addParam("has_more", (if (pageState.hasMore) 1 else 0))
                builder.addParam("decoupling_category_name", "hotsoon_video_detail_draw")
                builder.addParam("list_entrance", eventParams.mListEntrance)
                builder.addParam("category", eventParams.mCategoryName)

                // 构造卡片列表
                val paramsList = ArrayList<String>()

                // take(6) caps the list, so 10 cells give six entries and 3 cells give three;
                // card_size records that count.
                for (cellRef in cells.take(6)) {
                    val cellRefJsonData = cellRef.jsonData
                    paramsList.add(cellRefJsonData)
                }

                dep.setVideoList(paramsList)
                builder.addParam("card_size", paramsList.size)

                dep.setEnterDetailType(15L)

                getMvpView()?.let {
                    val openUri = builder.build()
                    val intArgs = Bundle()
                    intArgs.putInt("stay_tt", 1)
                    // An empty URI, or one without ad_id, gives 0; otherwise the ad_id query value
                    // is parsed as a Long.
                    val paramAdId = if (StringUtils.isEmpty(openUri)) 0L else {
                        Uri.parse(openUri).getQueryParameter("ad_id")?.toLong() ?: 0L
                    }
                    intArgs.putLong("ad_id", paramAdId)
                    intArgs.putInt("bundle_ad_intercept_flag", 0)
                    // Merged before open_url is put, so this call's open_url replaces any key of
                    // the same name from the enter params.
                    intArgs.putAll(dep.buildBundle())
                    intArgs.putString("open_url", openUri)
                    val uri = Uri.parse(openUri)
                    intArgs.putInt("swipe_mode", g.a(uri, "swipe_mode"))
                    dep.buildBundle().clear()
                    dep.report()
                    it.restoreState(intArgs)
                }


                // 通知settings current isInHotsoonDetail.标志
                AppSettingsStore.getInstance().setInHotsoonDetail(true)
                // Both flags are set on every type 49 path that has a schema, even when no view is
                // attached.
                StayPageLinkManager.InstanceHolder.getInstance().enabled = true
            } else {
                c.a("cellRef.ugcVideoEntity == null")
            }
        }

    }
}
