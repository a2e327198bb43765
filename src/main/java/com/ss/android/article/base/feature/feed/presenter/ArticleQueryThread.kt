/*
 * Loads feed lists for one ArticleQueryObj, either from DBHelper's cache or from the server, and
 * also fetches category tips, article info, article detail and related articles. A thread instance
 * first sends message 10012 and then calls queryRemoteFeed. That method builds the URL for the
 * query type, sends it in at most two attempts and checks the body signature. It then parses each
 * cell by cell_type, writes the cells to the database and posts message 10 or 11 to the handler
 * with the same query object. run4Local posts the same result messages for queryLocalFeed, which
 * reads cached cells back. The companion object holds process-wide state shared by all instances:
 * throttled cell-location info, counters for network errors, EOF errors and recent-app
 * attachments, the detail host lists, and a thread-local record of cells that could not be parsed,
 * which run reports after the request.
 */
package com.ss.android.article.base.feature.feed.presenter

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.os.Handler
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import android.text.TextUtils
import com.bytedance.article.common.pushlog.NightModeColorFilter
import com.bytedance.article.common.monitor.MonitorReporter
import com.bytedance.article.service.impl.JsonManager
import com.bytedance.common.utility.BytesEncoder
import com.bytedance.common.utility.Logger
import com.bytedance.common.utility.StringUtils
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder
import com.bytedance.retrofit2.SsResponse
import com.bytedance.ttnet.config.TncConfigManager
import com.bytedance.ttnet.request.RequestOptions
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.Gson
import com.ss.android.ad.model.AdActionModel
import com.ss.android.ad.model.ShortVideoRawAdData
import com.ss.android.article.base.IArticleApi
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.article.base.app.RequestValidator
import com.ss.android.article.base.app.setting.AppSettingsStore
import com.ss.android.article.base.feature.app.config.ArticleApiUrls
import com.ss.android.article.base.feature.app.db.DBHelper
import com.ss.android.article.base.feature.category.channel.CategoryManager
import com.ss.android.article.base.feature.command.CommandHandler
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra
import com.ss.android.article.base.feature.detail.model.ArticleInfo
import com.ss.android.article.base.feature.detail.model.RelatedArticles
import com.ss.android.article.base.feature.feed.model.ErrorCellTypeData
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanAdCell
import com.ss.android.article.base.feature.feed.model.ugc.PostCell
import com.ss.android.article.base.feature.model.Article
import com.ss.android.article.base.feature.model.CategoryTipQuery
import com.ss.android.article.base.feature.model.CellRef
import com.ss.android.article.base.feature.model.ItemStats
import com.ss.android.article.base.feature.search.hot.HotSearchCell
import com.ss.android.article.base.feature.ugc.UnfollowManager
import com.ss.android.article.common.module.ModuleLink
import com.ss.android.common.AbsApiThread
import com.ss.android.common.applog.AppLog
import com.ss.android.common.location.LocationHelper
import com.ss.android.common.util.IntentUtils
import com.ss.android.common.util.NetworkUtils
import com.ss.android.common.util.json.ArticleJsonParser
import com.ss.android.http.legacy.HttpHeader
import com.ss.android.http.legacy.message.HttpHeaderHolder
import com.ss.android.image.model.ImageInfo
import com.ss.android.model.SpipeItem
import com.ss.android.newmedia.AppLogIdWaiter
import com.ss.android.newmedia.NewMediaApplication
import com.ss.android.newmedia.alert.RecentAppsUtils
import com.ss.android.newmedia.util.AppUtil
import java.io.EOFException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs with IMMEDIATE priority; the passed Context is used during construction only, and
 * afterwards the thread keeps just its application context.
 */
class ArticleQueryThread (context: Context,
                          private val handler: Handler,
                          private val queryObj: ArticleQueryObj) :
        AbsApiThread(IRequest.Priority.IMMEDIATE) {
    private val appContext: Context = context.applicationContext
    /**
     * Cell-location info is read only for queryType 1; queryRemoteFeed sends loc_mode, lac and cid
     * only when this array is non-null, so type 4 feed requests go without them although both
     * types share one branch there.
     */
    private val locationInfo: IntArray? = if (queryObj.queryType == 1) {
        getLocationInfo(context)
    } else {
        null
    }

    init {
        // Obtains the CategoryManager singleton with the caller's context before any query runs;
        // the returned instance is not kept.
        CategoryManager.getInstance(context)
    }

    /**
     * True for a paged or retried feed query (type 1, or type 7 with queryFrom 0) and for every
     * favorites query (type 2). For example, type 7 with queryFrom 2 is always false, and a type 1
     * load that is neither paged nor a retry is false.
     */
    public override fun needTryLocal(): Boolean {
        return (queryObj.queryType == 1 || queryObj.queryType == 7 && queryObj.queryFrom == 0) && (queryObj.isPaged || queryObj.isRetry)
                || queryObj.queryType == 2

    }

    /**
     * Remote path: an optional wait, the 10012 message, the server query, the HTTP stats report,
     * then message 10 on success or 11 on failure with queryObj as obj; the unsupported-card
     * report runs only after the result has been posted.
     */
    override fun run() {
        // A refresh first calls AppLogIdWaiter.waitForServerDeviceId on this worker thread, before
        // the 10012 message is sent.
        if (queryObj.isRefreshing) {
            AppLogIdWaiter.waitForServerDeviceId()
        }

        //before request
        handler.sendMessage(handler.obtainMessage(10012, queryObj))

        // By the time this returns, queryRemoteFeed has already written items or error fields into
        // queryObj, so the code below only reports and posts.
        val succeeded = queryRemoteFeed(appContext, queryObj, locationInfo)
        try {
            if (queryObj.httpStats != null) {
                // Tag 'feed' marks the __all__ category; every other category reports as
                // 'channel'.
                val tag = if ("__all__" == queryObj.categoryName) "feed" else "channel"
                val status: Int
                // Only the last attempt's record decides the values: status 1 when that attempt
                // got HTTP 200, else 2; time is its reqTime in ms, or -2 when getLast gives null.
                val lastRecord = queryObj.httpStats!!.stats.getLast()
                if (lastRecord != null && lastRecord.status == HttpURLConnection.HTTP_OK) {
                    status = 1
                } else {
                    status = 2
                }
                val time: Int
                if (lastRecord != null) {
                    time = lastRecord.reqTime.toInt()
                } else {
                    time = -2
                }
                // Any exception while building this report is caught and printed, so the result
                // message below is still sent.
                android.arch.a.a.c.a(appContext, "stream_req_stat", tag, status.toLong(), time.toLong(), queryObj.httpStats!!.toJson())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // When the two bounds coincide, secondTime is pulled back by one so they always differ;
        // e.g. both 1700 become 1700 and 1699. A zero or negative firstTime is left as is.
        if (queryObj.firstTime > 0 && queryObj.firstTime == queryObj.secondTime) {
            queryObj.secondTime = queryObj.secondTime - 1
        }

        // Message 10 carries a successful queryObj and 11 a failed one; the handler reads items or
        // error fields from that same object.
        val message = handler.obtainMessage(if (succeeded) 10 else 11)
        message.obj = queryObj
        handler.sendMessage(message)

        // 上报无法解析的卡片类型
        if (errorCellData != null &&
                errorCellData?.errorContentList != null &&
                errorCellData?.errorContentList?.isEmpty() == false) {
            // errorCellData is thread-local and was filled by queryRemoteFeed on this same thread,
            // so only this query's unparsed cells are sent; the Gson output is converted to a
            // JSONObject for MonitorReporter, and a conversion failure skips the report.
            val json = Gson().toJson(errorCellData)

            try {
                val jsonObject = JSONObject(json)
                MonitorReporter.reportEvent("unsupport_feed_card", 0, jsonObject)
            } catch (e: JSONException) {

            }


        }
    }

    /**
     * Local path: reads cached cells and stores the elapsed milliseconds of that read in
     * minBehotTime. It applies the same bound adjustment as run and then posts 10 on success. A
     * failed read posts 11 only for a paged query; otherwise nothing is posted and false is
     * returned.
     */
    override fun run4Local(): Boolean {
        val time = System.currentTimeMillis()
        val succeeded = queryLocalFeed(appContext, queryObj)
        queryObj.minBehotTime = System.currentTimeMillis() - time
        if (queryObj.firstTime > 0 && queryObj.firstTime == queryObj.secondTime) {
            queryObj.secondTime = queryObj.secondTime - 1
        }
        // For a paged query queryLocalFeed returns false only from its isLocal branch, which
        // deletes the category; every other paged outcome comes back true.
        if (succeeded || queryObj.isPaged) {
            val message = handler.obtainMessage(if (succeeded) 10 else 11)
            message.obj = queryObj
            handler.sendMessage(message)
        }
        return succeeded
    }

    companion object {
        //错误收集数据
        private val errorCellDataLocal = ThreadLocal<ErrorCellTypeData?>()
        /**
         * Each thread sees its own value through errorCellDataLocal, so concurrent query threads
         * never mix their unsupported-cell records; queryRemoteFeed resets it to null before each
         * parse.
         */
        private var errorCellData: ErrorCellTypeData?
            get() = errorCellDataLocal.get()
            set(value) = errorCellDataLocal.set(value)

        /**
         * Fetches full detail from the single ArticleApiUrls content URL without touching the
         * database: dbHelper is null, noSave is true and full is true, so no cache-validation
         * headers are added.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun fetchItemDetailNoStore(cellRef: SpipeItem?): ArticleDetailExtra? {
            return requestItemDetail(null, cellRef, true, "", true)
        }

        /**
         * Counts network-class errors since the last successful feed parse; queryRemoteFeed resets
         * it to 0 on success and reports every reportInterval-th error.
         */
        private val networkErrorCount = AtomicInteger()
        /**
         * Every N-th network error is reported; a negative value falls back to 3 and 0 turns
         * reporting off. With 3, the 3rd, 6th and 9th consecutive errors are reported.
         */
        private var reportInterval = 3

        @JvmStatic
        fun setReportInterval(reportInterval: Int) {
            Companion.reportInterval = reportInterval
        }

        /**
         * Counts EOFExceptions seen while the OkHttp service was in use. It is never reset, so
         * once it reaches 2 the process uses OkHttp only in mode 2, and only the first EOF is
         * logged.
         */
        private val eofCount = AtomicInteger()

        /**
         * Number of feed requests in this process that carried recent_apps; together with
         * recentAppSentCount it caps attachments at two per process.
         */
        @Volatile
        private var recentAppsAttachCount = 0
        /**
         * Persisted count of POSTs that carried recent apps; -1 means not yet loaded from the
         * tt_lite_misc_config preferences, which happens on first use under the lock on that name.
         */
        @Volatile
        private var recentAppSentCount = -1

        /**
         * Detail host lists set through setFullArticleHosts and setArticleHosts; requestItemDetail
         * picks the full list for full content and falls back to defaultHosts when the chosen one
         * is null or empty.
         */
        private var fullArticleHosts: List<String>? = null

        private var articleHosts: List<String>? = null


        /**
         * Fallback host list for detail requests, filled once in the init block below.
         */
        private val defaultHosts = java.util.ArrayList<String>()

        init {
            defaultHosts.add("ib.snssdk.com")
        }

        /**
         * Time of the last cell-location read; reads are throttled to one per 10 minutes (600000
         * ms) per process.
         */
        private val lastLocationFetchTime = AtomicLong()
        /**
         * Cached [location mode, lac, cid], with -1 meaning unknown; guarded by its own monitor
         * and handed out only as copies.
         */
        private val cachedLocationInfo = intArrayOf(-1, -1, -1)


        /**
         * Returns a new three-element copy of the cached info and refreshes the cache first when
         * more than 10 minutes have passed. For example, a call 5 minutes after the last read
         * returns the cached values without asking TelephonyManager.
         */
        private fun getLocationInfo(context: Context): IntArray {
            val t = System.currentTimeMillis()
            // The fetch time is stored before reading, so later callers within the window skip the
            // read even when this read fails.
            if (t - lastLocationFetchTime.get() > 600000L) {
                lastLocationFetchTime.set(t)
                var mode = -1
                var lac = -1
                var cid = -1

                try {
                    // A failure here, such as a denied permission for cellLocation, leaves each
                    // value not yet read at -1; the mode is read first, so it survives a later
                    // failure.
                    mode = IntentUtils.getLocationMode(context)
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val cellLocation = telephonyManager.cellLocation
                    // GSM gives lac and cid directly; CDMA's network id and base-station id go
                    // into the same slots; any other or null location leaves both at -1.
                    when (cellLocation) {
                        is GsmCellLocation -> {
                            lac = cellLocation.lac
                            cid = cellLocation.cid
                        }
                        is CdmaCellLocation -> {
                            lac = cellLocation.networkId
                            cid = cellLocation.baseStationId
                        }
                        else -> {

                        }
                    }
                } catch (t1: Throwable) {
                    Logger.w("ArticleQueryThread", "get loc info exception: " + t1)
                }

                // The mode is always overwritten, but lac and cid only when valid, so a failed
                // read keeps the last known cell; e.g. cached [1, 10, 20] and a read of [2, -1,
                // -1] gives [2, 10, 20].
                synchronized(cachedLocationInfo) {
                    cachedLocationInfo[0] = mode
                    if (lac >= 0) {
                        cachedLocationInfo[1] = lac
                    }
                    if (cid >= 0) {
                        cachedLocationInfo[2] = cid
                    }
                }

                if (Logger.debug()) {
                    Logger.d("ArticleQueryThread", "loc info $mode $lac $cid")
                }
            }

            var ret: IntArray

            // Copying under the lock means callers cannot change the cache and never see a
            // half-updated triple.
            synchronized(cachedLocationInfo) {
                ret = IntArray(3)
                System.arraycopy(cachedLocationInfo, 0, ret, 0, 3)
            }

            return ret
        }


        /**
         * Reads cached cells for paged or retried queries. It returns true with itemListA filled
         * when cached data exists. A paged query also gets true with no items after an empty read
         * or an exception, while other queries get false.
         */
        private fun queryLocalFeed(context: Context, queryObj: ArticleQueryObj): Boolean {
            try {
                val dbHelper = DBHelper.getInstance(context)
                // Widget and permanent-notification requests for __all__ read their own cached
                // category, kept apart from the main feed; queryRemoteFeed computes the same
                // flags, so both paths use the same category name.
                val isMoreTaskWidget = ("widget" == queryObj.requestId || "widget_m" == queryObj.requestId)
                val isFirstTaskWidget = queryObj.queryType == 1 && "__all__" == queryObj.categoryName && isMoreTaskWidget
                val isPermanentNotifyTask = "permanent_notify" == queryObj.requestId
                val isPermanentNotifyFirstTask = queryObj.queryType == 1 && "__all__" == queryObj.categoryName && isPermanentNotifyTask
                // Marked as cache data before the read, even when the read then fails.
                queryObj.isFromCache = true
                // One-element arrays act as out parameters: queryRecent writes the stick flag and
                // the last read time into them.
                val stickArray = BooleanArray(1)
                val readArray = LongArray(1)
                if (queryObj.isPaged || queryObj.isRetry) {
                    // An isLocal query drops the stored category and reports failure, leaving
                    // nothing to read.
                    if (queryObj.isLocal) {
                        dbHelper.deleteCategory(queryObj.categoryName)
                        return false
                    }
                    // Favorites (type 2) come straight from queryFavor with endTime and naviType,
                    // and always count as success, even when the list is empty.
                    if (queryObj.queryType == 2) {
                        queryObj.itemListA = dbHelper.queryFavor(queryObj.endTime, queryObj.naviType)
                        queryObj.isNight = true
                        return true
                    } else if (queryObj.queryType == 1 || queryObj.queryType == 7) {
                        var category: String

                        // Category resolution mirrors queryRemoteFeed: the onTopHotSoon flag
                        // selects 'top_hotsoon', and a news_local category becomes name, '_' and
                        // listKey, e.g. key 'abc' gives 'news_local_abc'. The widget or
                        // permanent-notification first task overrides both.
                        if (queryObj.hasCtrlFlag(ArticleQueryObj.CtrlFlag.onTopHotSoon)) {
                            category = "top_hotsoon"
                        } else {
                            category = queryObj.categoryName
                        }

                        if ("news_local" == category) {
                            category = queryObj.categoryName + "_" + queryObj.listKey
                        }

                        if (isFirstTaskWidget) {
                            category = "__widget__"
                        } else if (isPermanentNotifyFirstTask) {
                            category = "__permanent__"
                        }

                        val dataList = dbHelper.queryRecent(queryObj.endTime, queryObj.naviType, category, stickArray, readArray)
                        //在加载时候重新过滤下不感兴趣的内容
                        UnfollowManager.instance.filterUnfollowed(true, dataList)
                        // A null or empty list falls through to the paged fallback at the end;
                        // otherwise the first and last items' behotTime become firstTime and
                        // secondTime, the same pair queryRemoteFeed stores after a network load.
                        if (dataList != null && !dataList.isEmpty()) {
                            queryObj.isNight = true
                            queryObj.firstTime = dataList[0].behotTime
                            queryObj.secondTime = dataList[dataList.size - 1].behotTime
                            queryObj.itemListA = dataList
                            queryObj.isTop = stickArray[0]
                            queryObj.lastReadTime = readArray[0]
                            val appData = ArticleAppData.obtainInstance()
                            val key = queryObj.listKey
                            // loadCount is reset to 0 and then read from the preferences
                            // queryRemoteFeed writes under the same listKey; an empty key or a
                            // missing context leaves it at 0.
                            queryObj.loadCount = 0
                            if (appData.mContext != null && !StringUtils.isEmpty(key)) {
                                queryObj.loadCount = appData.getSharedPreferences(appData.mContext).getInt(key, 0)
                            }
                            // Cells with a positive stickStyle are also collected into itemListC,
                            // which is created on first use; they stay in itemListA as well.
                            for (refItem in dataList) {
                                if (refItem.stickStyle > 0) {
                                    if (queryObj.itemListC == null) {
                                        queryObj.itemListC = java.util.ArrayList<CellRef>()
                                    }
                                    queryObj.itemListC!!.add(refItem)
                                }
                            }
                            // 添加显示搜索框信息
                            val hasSearch = ArticleAppData.obtainInstance().isNewArchitecture()
                            // Search-box state comes from stored category metadata: queryFrom 1
                            // looks it up by category, queryFrom 2 by concernId as text; pageSize
                            // and lastId hold the show_et_status and post_content_hint values the
                            // remote path stores.
                            if (hasSearch && queryObj.queryFrom == 1) {
                                queryObj.pageSize = dbHelper.queryCategoryShowEtStatus(category, queryObj.queryFrom)
                                queryObj.lastId = dbHelper.queryCategoryPostContentHint(category, queryObj.queryFrom)
                            } else if (hasSearch && queryObj.queryFrom == 2) {
                                dbHelper.queryCategoryConcernInfo(queryObj.concernId.toString(), queryObj.queryFrom)
                                queryObj.pageSize = dbHelper.queryCategoryShowEtStatus(queryObj.concernId.toString(), queryObj.queryFrom)
                                queryObj.lastId = dbHelper.queryCategoryPostContentHint(queryObj.concernId.toString(), queryObj.queryFrom)
                            }

                            // lastRefreshTime receives concernId; queryRemoteFeed later uses
                            // lastRefreshTime as the key for queryFrom 2 metadata.
                            queryObj.lastRefreshTime = queryObj.concernId
                            return true
                        }
                    }
                }
            } catch (e: Throwable) {
                Logger.throwException(e)
            }

            // Reached after an empty read, an unhandled query type or an exception: a paged query
            // still reports success with no new items, any other query reports failure.
            if (queryObj.isPaged) {
                queryObj.isNight = true
                return true
            }
            return false
        }

        /**
         * Builds the request for the query type and sends it in at most two attempts. It then
         * checks and parses the body into cells, stores them and fills queryObj. Returns false on
         * failure, usually with errorMessage, retryCount and statusCode set; any exception from
         * these steps ends in the outer catch.
         */
        private fun queryRemoteFeed(context: Context,
                                    queryObj: ArticleQueryObj,
                                    locInfo: IntArray?): Boolean {
            // OkHttp is chosen when the mode is positive, but after two EOF errors only mode 2
            // keeps it: mode 1 with eofCount 0 uses OkHttp, mode 1 with eofCount 2 does not, mode
            // 2 always does.
            val okHttpMode = ArticleAppData.getUseOkHttp()
            val useOkHttp = if (eofCount.get() < 2) okHttpMode > 0 else okHttpMode == 2
            var url: String? = null
            try {
                val dbHelper = DBHelper.getInstance(context)
                // An isLocal query deletes its stored category before the request is built.
                if (queryObj.isLocal) {
                    dbHelper.deleteCategory(queryObj.categoryName)
                }
                val isMoreTaskWidget = ("widget" == queryObj.requestId || "widget_m" == queryObj.requestId)
                val isFirstTaskWidget = queryObj.queryType == 1 && "__all__" == queryObj.categoryName && isMoreTaskWidget
                val isPermanentNotifyTask = "permanent_notify" == queryObj.requestId
                val isPermanentNotifyFirstTask = queryObj.queryType == 1 && "__all__" == queryObj.categoryName && isPermanentNotifyTask

                // Turned on only when recent apps are attached, which switches the call to
                // postArticleList.
                var usePost = false
                val builder = UrlBuilder()
                val host: String
                val path: String?
                if (queryObj.queryType == 2) {
                    // Favorites: max_repin_time pages backwards from endTime, count comes from
                    // naviType, and refresh_reason is sent only when it is zero or more.
                    host = "http://isub.snssdk.com"
                    path = "/2/data/v47/favorites/"
                    builder.addParam("order", "desc")
                    if (queryObj.refreshReason >= 0) {
                        builder.addParam("refresh_reason", queryObj.refreshReason)
                    }
                    if (queryObj.endTime > 0) {
                        builder.addParam("max_repin_time", queryObj.endTime)
                    }
                    if (queryObj.naviType > 0) {
                        builder.addParam("count", queryObj.naviType)
                    }
                } else if (queryObj.queryType == 8 || queryObj.queryType == 9) {
                    host = "http://isub.snssdk.com"
                    path = "/2/data/v47/history/list"
                    builder.addParam("order", "desc")
                    if (queryObj.endTime > 0) {
                        builder.addParam("max_time", queryObj.endTime)
                    }
                    if (queryObj.naviType > 0) {
                        builder.addParam("count", queryObj.naviType)
                    }
                    if (!TextUtils.isEmpty(queryObj.queryTag)) {
                        builder.addParam("history_type", queryObj.queryTag)
                    }
                    if (AppSettingsStore.isHuoshanEnabled()) {
                        builder.addParam("plugin_enable", 4)
                    }
                } else if (queryObj.queryType == 5) {
                    // Type 5 pages by offset within concern_id, with optional time bounds.
                    builder.addParam("offset", queryObj.offset)
                    builder.addParam("concern_id", queryObj.concernId)
                    if (queryObj.refreshReason >= 0) {
                        builder.addParam("refresh_reason", queryObj.refreshReason)
                    }
                    if (queryObj.startTime > 0) {
                        builder.addParam("min_behot_time", queryObj.startTime)
                    }
                    if (queryObj.endTime > 0) {
                        builder.addParam("max_behot_time", queryObj.endTime)
                    }
                    // Each key of the extraParam JSON object becomes a request parameter with its
                    // string value; invalid JSON adds none of them and the request still goes out.
                    if (!StringUtils.isEmpty(queryObj.extraParam)) {
                        try {
                            // 额外参数以 JSON 键值对形式附加到请求中
                            val extraJson = JSONObject(queryObj.extraParam)
                            val iterator = extraJson.keys()
                            while (iterator.hasNext()) {
                                val paramKey = iterator.next()
                                builder.addParam(paramKey, extraJson.optString(paramKey))
                            }
                        } catch (e: JSONException) {
                            if (Logger.debug()) {
                                e.printStackTrace()
                            }
                        }
                    }
                    path = "/vertical/video/1/"
                    host = "http://ib.snssdk.com"
                } else if (queryObj.queryType == 1 || queryObj.queryType == 4) {
                    val isAllCategory = "__all__" == queryObj.categoryName

                    // Types 1 and 4 share this branch: type 4 only adds entry_id 0, while type 1
                    // adds category, concern, refer and the one-time cold_start flag.
                    if (queryObj.queryType == 4) {
                        builder.addParam("entry_id", 0L)
                    } else {
                        // category is omitted for __all__ and when the name equals the concern id
                        // as text; e.g. categoryName '42' with concernId 42 sends only concern_id
                        // 42.
                        if (!StringUtils.isEmpty(queryObj.categoryName) && !isAllCategory && queryObj.categoryName != queryObj.concernId.toString()) {
                            builder.addParam("category", queryObj.categoryName)
                        }
                        if (queryObj.concernId > 0) {
                            builder.addParam("concern_id", queryObj.concernId)
                        }
                        // maxBehotTime is sent under the movie_id name when positive.
                        if (queryObj.maxBehotTime > 0) {
                            builder.addParam("movie_id", queryObj.maxBehotTime)
                        }
                        builder.addParam("refer", queryObj.refer)
                        val appData = ArticleAppData.obtainInstance()
                        val versionCode = appData.mAppContext.versionCode
                        // cold_start 1 is sent only while the installed version equals
                        // firstVersionCode and key_stream_cold_start is unset; the flag is set
                        // right away, so later queries skip it.
                        if (appData.firstVersionCode == versionCode && !AppSettingsStore.getInstance().settings.getBoolean("key_stream_cold_start", false)) {
                            builder.addParam("cold_start", 1)
                            AppSettingsStore.getInstance().settings.putBoolean("key_stream_cold_start", true)
                        }
                    }

                    if (queryObj.refreshReason >= 0) {
                        builder.addParam("refresh_reason", queryObj.refreshReason)
                    }

                    // count is always sent for types 1 and 4, even when naviType is 0, unlike the
                    // other types.
                    builder.addParam("count", queryObj.naviType)
                    if (!StringUtils.isEmpty(queryObj.extraInfo)) {
                        builder.addParam("extra", queryObj.extraInfo)
                    }

                    if (queryObj.startTime > 0) {
                        builder.addParam("min_behot_time", queryObj.startTime)
                    }
                    if (queryObj.endTime > 0) {
                        builder.addParam("max_behot_time", queryObj.endTime)
                    }

                    if (queryObj.hasCtrlFlag(ArticleQueryObj.CtrlFlag.onVideoTab)) {
                        ArticleAppData.obtainInstance()
                    }

                    // The control flags are checked in this order, and only the first one that
                    // matches sets list_entrance.
                    if (queryObj.hasCtrlFlag(ArticleQueryObj.CtrlFlag.onHotSoonVideoTab)) {
                        builder.addParam("list_entrance", "main_tab")
                    } else if (queryObj.hasCtrlFlag(ArticleQueryObj.CtrlFlag.onTopHotSoon)) {
                        builder.addParam("list_entrance", "top_hotsoon")
                    } else if (queryObj.hasCtrlFlag(ArticleQueryObj.CtrlFlag.onTopAweme)) {
                        builder.addParam("list_entrance", "top_aweme")
                    } else if (queryObj.hasCtrlFlag(ArticleQueryObj.CtrlFlag.onMoreShortVideo)) {
                        builder.addParam("list_entrance", "more_shortvideo")
                    }

                    // Seconds since this category's sub-entrance list was last stored non-empty by
                    // handleSubEntranceList; a stored time of 0 yields the whole epoch time in
                    // seconds. Example: stored 90000 ms ago gives 90. Both places lock on the same
                    // interned string.
                    synchronized("tt_lite_app_setting") {
                        val time = context.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE).getLong(queryObj.categoryName + "sub_channel_time", 0L)
                        builder.addParam("last_refresh_sub_entrance_interval", (System.currentTimeMillis() - time) / 1000L)
                    }


                    // Location from LocationHelper adds loc_time in seconds, plus latitude,
                    // longitude and city, only when both coordinates are present; e.g. a last
                    // location time of 2500 ms is sent as 2.
                    val locationHelper = LocationHelper.getInstance(context)
                    val location = locationHelper.getAddress()
                    var loctime = locationHelper.getLastLocationTime()
                    // loc_mode is sent only when locInfo exists and its mode is known (zero or
                    // more).
                    if (locInfo != null && locInfo.size > 0 && locInfo[0] >= 0) {
                        builder.addParam("loc_mode", locInfo[0])
                    }
                    if (location != null && location.hasLatitude() && location.hasLongitude()) {
                        if (loctime > 0) {
                            loctime /= 1000
                        }
                        if (loctime > 0) {
                            builder.addParam("loc_time", loctime)
                        }
                        builder.addParam("latitude", location.latitude.toString())
                        builder.addParam("longitude", location.longitude.toString())
                        val city = location.locality
                        if (!StringUtils.isEmpty(city)) {
                            builder.addParam("city", city)
                        }
                    }
                    if (!StringUtils.isEmpty(queryObj.requestId)) {
                        builder.addParam("tt_from", queryObj.requestId)
                    }

                    if ("news_local" == queryObj.categoryName && !StringUtils.isEmpty(queryObj.listKey)) {
                        builder.addParam("user_city", queryObj.listKey)
                    }

                    // lac and cid from getLocationInfo are sent only when known; a -1 slot is left
                    // out.
                    if (locInfo != null) {
                        val lac = if (locInfo.size > 1) locInfo[1] else -1
                        val cid = if (locInfo.size > 2) locInfo[2] else -1
                        if (lac >= 0) {
                            builder.addParam("lac", lac)
                        }
                        if (cid >= 0) {
                            builder.addParam("cid", cid)
                        }
                    }
                    // The sent count is loaded from preferences on first use in this process; the
                    // -1 marker keeps 'not loaded' apart from a stored 0.
                    synchronized("tt_lite_misc_config") {
                        if (recentAppSentCount < 0) {
                            recentAppSentCount = 0
                            val cnt = context.getSharedPreferences("tt_lite_misc_config", Context.MODE_PRIVATE).getInt("article_recent_app_sent_cnt", 0)
                            if (cnt > 0) {
                                recentAppSentCount = cnt
                            }
                        }
                        // 附带最近应用列表时改用 POST 请求
                        if (recentAppSentCount <= 0 && recentAppsAttachCount < 2) {
                            // Recent apps are attached only while no POST carrying them has
                            // completed and fewer than two attachments were made in this process;
                            // when RecentAppsUtils returns null the request stays a GET.
                            val recentApps = RecentAppsUtils.getRecentApps(context)
                            if (recentApps != null) {
                                builder.addParam("recent_apps", recentApps)
                                usePost = true
                                recentAppsAttachCount++
                            }
                        }
                    }
                    builder.addParam("cp", android.arch.lifecycle.b.b())
                    if (AppSettingsStore.isHuoshanEnabled()) {
                        builder.addParam("plugin_enable", 4)
                    }
                    path = "/video/app/stream/v51/"
                    host = "http://ib.snssdk.com"
                } else if (queryObj.queryType == 3) {
                    // Search (type 3) needs a keyword, which comes from categoryName; an empty one
                    // fails before any request, with an errorMessage.
                    if (StringUtils.isEmpty(queryObj.categoryName)) {
                        queryObj.errorMessage = "query params category is null."
                        return false
                    }
                    host = "http://ib.snssdk.com"
                    path = "/2/article/v47/search/"
                    builder.addParam("keyword", queryObj.categoryName)
                    builder.addParam("offset", queryObj.offset)
                    builder.addParam("count", queryObj.naviType)
                    if (!StringUtils.isEmpty(queryObj.requestId)) {
                        builder.addParam("from", queryObj.requestId)
                    }
                } else if (queryObj.queryType == 7) {
                    host = "http://ib.snssdk.com"
                    // Type 7 supports only queryFrom 0 and 2; any other value returns false
                    // without a request.
                    when (queryObj.queryFrom) {
                        0 -> {
                            path = "/wenda/v1/native/feedbrow/"
                            if (!StringUtils.isEmpty(queryObj.categoryName)) {
                                builder.addParam("category", queryObj.categoryName)
                            }
                        }

                        2 -> {
                            path = "/wenda/v1/concern/brow/?version=40"
                            if (queryObj.concernId > 0) {
                                builder.addParam("concern_id", queryObj.concernId)
                            }
                        }

                        else -> return false
                    }

                    if (TextUtils.isEmpty(path)) {
                        return false
                    }

                    // Parameters shared by both type 7 sources; count and the time bounds are sent
                    // only when positive.
                    builder.addParam("wd_version", "1")
                    if (!TextUtils.isEmpty(queryObj.apiParam)) {
                        builder.addParam("api_param", queryObj.apiParam)
                    }
                    if (queryObj.refreshReason >= 0) {
                        builder.addParam("refresh_reason", queryObj.refreshReason)
                    }
                    if (queryObj.naviType > 0) {
                        builder.addParam("count", queryObj.naviType)
                    }

                    if (queryObj.startTime > 0) {
                        builder.addParam("min_behot_time", queryObj.startTime)
                    }
                    if (queryObj.endTime > 0) {
                        builder.addParam("max_behot_time", queryObj.endTime)
                    }
                } else {
                    // Unknown query types return false before any request, leaving no HTTP record.
                    return false
                }
                // The full URL is used only for signature checks, strict-mode tests and error
                // reports; the request itself goes through the service created for host, with path
                // and params passed separately.
                builder.url = host + path

                //这里获得了url
                url = builder.build()

                // requestStartTime and the later requestEndTime bracket all attempts, including a
                // retry.
                val startTime = System.currentTimeMillis()
                queryObj.requestStartTime = startTime

                // Per-request retry state. firstRequest drives the retry flag in options, and
                // httpRequestCount counts plain-HTTP attempts for the hijack retry limit.
                // retryStrict adds strict=1, and httpsFallback sets fallbackMode 1 on the attempt
                // after a retried HTTPS attempt.
                var firstRequest = true
                var httpRequestCount = 0
                var retryStrict = false
                var headers: JSONObject? = null
                val requestBegin = System.currentTimeMillis()
                // The default service is created first and replaced when useOkHttp holds; both
                // target the same host.
                var service = RetrofitUtils.createSsService(host, IArticleApi::class.java)
                if (useOkHttp) {
                    service = RetrofitUtils.createOkService(host, IArticleApi::class.java)
                }
                // At most two attempts: i advances only on a retry decision, and every other
                // decision leaves the loop by break, return or throw.
                val retryCount = 2
                var i = 0
                var httpsFallback = false
                var hasHijack = false
                var responseFetchFrom: String? = url
                var resp: String? = null
                var requestCount = 0

                while (i < retryCount) {
                    requestCount++
                    val record = ArticleQueryObj.HttpStatRecord()
                    val options = RequestOptions()
                    options.isRetryRequest = !firstRequest
                    if (httpsFallback) {
                        options.fallbackMode = 1
                    }

                    firstRequest = false
                    val httpTime = System.currentTimeMillis()
                    var error: Throwable?
                    var httpStatus: Int
                    try {
                        // strict=1 is added to the builder itself, so it stays in the params for
                        // this and any later attempt.
                        if (retryStrict) {
                            builder.addParam("strict", 1)
                        }

                        val response: SsResponse<String>

                        // After a POST with recent apps executes without throwing, the persisted
                        // sent count goes up, which stops further attachments, also after a
                        // restart; a failed POST leaves it unchanged.
                        if (usePost) {
                            response = service.postArticleList(-1, path, builder.getParams(), options).execute()
                            ArticleAppData.obtainInstance().markFeedLoaded()

                            synchronized("tt_lite_misc_config") {
                                recentAppSentCount++
                                val editor = context.getSharedPreferences("tt_lite_misc_config", Context.MODE_PRIVATE).edit()
                                editor.putInt("article_recent_app_sent_cnt", recentAppSentCount)
                                SharedPrefsEditorCompat.apply(editor)
                            }
                        } else {
                            response = service.getArticleList(-1, path, builder.getParams(), options).execute()
                            ArticleAppData.obtainInstance().markFeedLoaded()
                        }

                        // responseFetchFrom records the URL the response actually came from, which
                        // is what a JSON parse failure reports.
                        responseFetchFrom = response.raw().url
                        resp = response.body()
                        error = null
                        httpStatus = HttpURLConnection.HTTP_OK
                    } catch (e: Throwable) {
                        // A thrown exception becomes a status through
                        // AppLog.checkHttpRequestException and is kept in error, to be rethrown if
                        // the decision below is 3.
                        httpStatus = AppLog.checkHttpRequestException(e, null)
                        record.exception = e.javaClass.name
                        record.exceptionMsg = e.message
                        error = e
                    }

                    if (!options.usingHttps) {
                        httpRequestCount++
                    }

                    var respContentType = ""
                    // Signature checking applies only to HTTP 200 over plain HTTP. CONTENT-TYPE
                    // and X-SS-SIGN are read from responseHeaders, with an empty object used when
                    // none were captured. contentHijack is set when
                    // RequestValidator.validateChecksum rejects the body.
                    if (httpStatus == HttpURLConnection.HTTP_OK && !options.usingHttps) {
                        if (options.responseHeaders == null) {
                            options.responseHeaders = JSONObject()
                        }
                        respContentType = options.responseHeaders.optString("CONTENT-TYPE")
                        var rawSign = options.responseHeaders.optString("X-SS-SIGN")
                        if (StringUtils.isEmpty(rawSign)) {
                            rawSign = ""
                        }
                        record.contentHijack = !RequestValidator.validateChecksum(url, rawSign, resp, options)
                        record.rawSign = rawSign
                        record.ssSign = options.ssSign
                        record.localSign = options.localSign
                        record.bodyIsJson = options.bodyIsJson
                        record.decodeTime = options.decodeTime

                        // The sign values are also put into the response headers, so
                        // RequestValidator.recordSignSample receives them with the body.
                        options.responseHeaders.put("raw_sign", rawSign)
                        options.responseHeaders.put("ss_sign", options.ssSign)
                        options.responseHeaders.put("local_sign", options.localSign)
                        options.responseHeaders.put("body_is_json", options.bodyIsJson)
                        options.responseHeaders.put("is_strict", retryStrict)
                        headers = options.responseHeaders
                    }
                    // Each attempt's network type, the three TncConfigManager switches, timing,
                    // status and transport details are appended to queryObj.httpStats, whose last
                    // record run reports.
                    record.is2g = (com.bytedance.common.utility.NetworkUtils.getNetworkType(context) == com.bytedance.common.utility.NetworkUtils.NetworkType.MOBILE_2G)
                    record.httpsToHttp = TncConfigManager.isHttpsToHttpEnabled()
                    record.httpRetry = TncConfigManager.isHttpRetryEnabled()
                    record.showHijack = TncConfigManager.isShowHijackEnabled()
                    record.httpRequestTime = httpRequestCount
                    record.reqTime = System.currentTimeMillis() - httpTime
                    record.status = httpStatus
                    record.isStrict = retryStrict
                    record.httpsFailTimes = options.httpsFailTimes
                    record.usingHttps = options.usingHttps
                    record.remoteIp = options.remoteIp
                    queryObj.httpStats.stats.add(record)
                    hasHijack = record.contentHijack
                    // A sample is recorded for a hijacked plain-HTTP body that is not HTML when
                    // strict mode is not yet on; a strict attempt records its sample after parsing
                    // instead.
                    if (!options.usingHttps && hasHijack && !retryStrict && !respContentType.contains("html")) {
                        RequestValidator.recordSignSample(url, resp, headers, null)
                    }
                    // 1: 成功; 2: 重试; 3: 抛出异常; 4: 内容被劫持且不允许展示
                    val action: Int
                    // Over HTTPS, a first attempt with a status below 200 is retried when
                    // https-to-http is enabled, and any other non-200 is thrown. Example: status 0
                    // on the first attempt with the switch on gives 2; the same on the second
                    // attempt gives 3.
                    if (options.usingHttps) {
                        if (record.status == 200) {
                            action = 1
                        } else if (TncConfigManager.isHttpsToHttpEnabled() && i == 0 && record.status < HttpURLConnection.HTTP_OK) {
                            action = 2
                        } else {
                            action = 3
                        }

                    } else {
                        // Over plain HTTP, a hijacked 200 is retried when retrying is enabled,
                        // fewer than two HTTP attempts were made and the network is not 2G.
                        // Otherwise it fails with 4, unless hijacked content may be shown.
                        // Example: first attempt hijacked on 4G with retry on gives count 1 and
                        // action 2; the second HTTP attempt has count 2 and cannot retry.
                        if (record.status == 200) {
                            if (!record.contentHijack) {
                                action = 1
                            } else if (httpRequestCount < 2 && TncConfigManager.isHttpRetryEnabled() && !(com.bytedance.common.utility.NetworkUtils.getNetworkType(context) == com.bytedance.common.utility.NetworkUtils.NetworkType.MOBILE_2G)) {
                                action = 2
                            } else if (!TncConfigManager.isShowHijackEnabled()) {
                                action = 4
                            } else {
                                action = 1
                            }
                        } else {
                            action = 3
                        }
                    }

                    // A retry keeps the HTTPS flag for fallbackMode and turns on strict mode when
                    // RequestValidator.isLiveStreamUrl(url) holds. If the last attempt also
                    // decides 2, the loop ends with i at 2 and that attempt's body is parsed as it
                    // stands.
                    if (action == 2) {
                        httpsFallback = options.usingHttps
                        if (RequestValidator.isLiveStreamUrl(url)) {
                            retryStrict = true
                        }
                        i++
                        continue
                    }
                    // Hijacked content that may not be shown ends the query with timing filled in
                    // and retryCount 23, without throwing.
                    if (action == 4) {
                        queryObj.requestEndTime = System.currentTimeMillis()
                        queryObj.requestDuration = queryObj.requestEndTime - startTime
                        queryObj.retryCount = 23
                        return false
                    }
                    // Decision 3 rethrows the attempt's exception into the outer catch; error is
                    // always set here, because a non-200 status only comes from the catch above.
                    if (action != 1) {
                        throw error!!
                    }
                    break
                }

                queryObj.requestEndTime = System.currentTimeMillis()
                queryObj.requestDuration = queryObj.requestEndTime - startTime
                // isDirty is true whenever more than one attempt was sent.
                queryObj.isDirty = requestCount > 1

                // An empty body, unparseable JSON and a message other than 'success' all fail with
                // retryCount 17 and statusCode 1 and differ only in errorMessage; a missing
                // message makes getString throw into the outer catch.
                if (StringUtils.isEmpty(resp)) {
                    queryObj.errorMessage = "response is null."
                    queryObj.retryCount = 17
                    queryObj.statusCode = 1
                    return false
                }

                val respJson: JSONObject
                // A parse failure reports the start of the body through reportApiError, using the
                // URL the response came from.
                try {
                    respJson = JSONObject(resp!!)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    reportApiError(context, responseFetchFrom, resp)
                    queryObj.errorMessage = e.message
                    queryObj.retryCount = 17
                    queryObj.statusCode = 1
                    return false
                }

                if ("success" != respJson.getString("message")) {
                    queryObj.errorMessage = "error response: " + resp
                    Logger.d("ArticleQueryThread", "get article list error: " + resp)
                    queryObj.retryCount = 17
                    queryObj.statusCode = 1
                    return false
                }

                // has_more_to_refresh defaults to true only for __all__ and to false for other
                // categories.
                if ("__all__" == queryObj.categoryName) {
                    queryObj.hasMoreToRefresh = optBoolean(respJson, "has_more_to_refresh", true)
                } else {
                    queryObj.hasMoreToRefresh = optBoolean(respJson, "has_more_to_refresh", false)
                }
                queryObj.isLoggedIn = respJson.optInt("login_status", 0) > 0
                queryObj.hasHeader = getHasMore(respJson, false)

                respJson.optInt("total_count", 0)

                // feed_flag becomes loadCount and is stored under listKey for queryLocalFeed to
                // restore; a missing flag stores 0, while a negative one is not stored.
                queryObj.loadCount = respJson.optInt("feed_flag", 0)
                optBoolean(respJson, "show_top_pgc_list", false)
                queryObj.actionToLastStick = respJson.optInt("action_to_last_stick", 0)
                queryObj.pageSize = respJson.optInt("show_et_status")
                queryObj.lastId = respJson.optString("post_content_hint")
                queryObj.offset = respJson.optInt("offset")
                val appData = ArticleAppData.obtainInstance()
                val key = queryObj.listKey
                val loadCount = queryObj.loadCount
                if (appData.mContext != null && !StringUtils.isEmpty(key) && loadCount >= 0) {
                    val editor = appData.getSharedPreferences(appData.mContext).edit()
                    editor.putInt(key, loadCount)
                    SharedPrefsEditorCompat.apply(editor)
                }
                // Sub-entrance data is handled before the cells are parsed and may change
                // isFromCache.
                handleSubEntranceList(context, queryObj, respJson)

                val parseStartTime = System.currentTimeMillis()
                queryObj.parseStartTime = parseStartTime

                // getJSONArray throws when data is missing, failing the whole query through the
                // outer catch.
                val dataArray = respJson.getJSONArray("data")
                val dataLength = dataArray.length()
                val dataList = java.util.ArrayList<CellRef>()
                var category = ""
                //category name
                if (queryObj.queryType == 1) {
                    // Same category rules as queryLocalFeed, except that a non-empty category_name
                    // from the server wins before the news_local and widget rules; types 2, 5, 8
                    // and 9 keep an empty category.
                    if (queryObj.hasCtrlFlag(ArticleQueryObj.CtrlFlag.onTopHotSoon)) {
                        category = "top_hotsoon"
                    } else {
                        category = queryObj.categoryName
                    }
                    //更优先使用server返回的category_name
                    if (!StringUtils.isEmpty(respJson.optString("category_name"))) {
                        category = respJson.optString("category_name")
                    }
                    if ("news_local" == category) {
                        category = queryObj.categoryName + "_" + queryObj.listKey
                    }

                    if (isFirstTaskWidget) {
                        category = "__widget__"
                    } else if (isPermanentNotifyFirstTask) {
                        category = "__permanent__"
                    }

                } else if (queryObj.queryType == 3) {
                    category = "__search__"
                } else if (queryObj.queryType == 4) {
                    category = "__pgc__"
                } else if (queryObj.queryType == 7) {
                    category = queryObj.categoryName
                }

                val isFavorTask = queryObj.queryType == 2
                // A favorites response with no items clears hasHeader, which later selects the
                // 5000 fallback count.
                if (isFavorTask && dataLength <= 0) {
                    queryObj.hasHeader = false
                }
                // noHijack records whether the last attempt was hijacked, for the strict stats
                // below.
                val noHijack = !hasHijack
                val decodeTimes = JSONArray()
                val errors = JSONArray()
                // Cleared before parsing, so run reports only this response's unsupported cells.
                errorCellData = null

                /**
                 * 以下为解析json,构建相对应的Cell的地方
                 */
                if (queryObj.queryType == 8 || queryObj.queryType == 9) { //is History
                    // History responses group items by day: each entry carries date, count,
                    // head_text and a nested data array of items.
                    for (i in 0 until dataLength) {
                        val dayLogJSon = dataArray.getJSONObject(i)
                        val dayDate = dayLogJSon.optLong("date")
                        val dayCount = dayLogJSon.optLong("count")
                        val dayHeaderText = dayLogJSon.optString("head_text")

                        val logDataList = dayLogJSon.optJSONArray("data")
                        if (logDataList != null) {
                            val arrayLength = logDataList.length()
                            for (j in 0 until arrayLength) {
                                val data = logDataList.optJSONObject(j)
                                // A missing cell_type counts as 0, and items without a positive
                                // behot_time are skipped without an error record.
                                var cellType = data.optInt("cell_type", -1)
                                if (cellType == -1) {
                                    cellType = 0
                                }
                                val behotTime = data.optLong("behot_time")
                                if (behotTime > 0) {
                                    val cursor = data.optLong("cursor")

                                    // 'top_hotsoon' is mapped to 'hotsoon_video' only for the type
                                    // 48 and 49 builders; other cells keep the category.
                                    val videoCategory = if (TextUtils.equals(category, "top_hotsoon")) "hotsoon_video" else category

                                    val refItem: CellRef?
                                    if (cellType == 48) {
                                        //封装Aweme
                                        refItem = android.arch.a.a.c.a(data, videoCategory, behotTime)
                                    } else if (cellType == 49) {
                                        //封装svideo
                                        refItem = android.arch.lifecycle.b.a(data, videoCategory, behotTime)
                                    } else {
                                        // Every other history type is parsed as an article; a
                                        // failed extraction skips the item without recording it.
                                        refItem = CellRef(cellType, category, behotTime)
                                        if (!CellRef.extractArticle(refItem, data)) {
                                            continue
                                        }
                                    }
                                    if (refItem != null) {
                                        refItem.cursor = cursor
                                        // Day header fields go to the read-history or push-history
                                        // fields depending on queryTag; any other tag sets
                                        // neither.
                                        if ("read" == queryObj.queryTag) {
                                            refItem.readHistoryDate = dayDate
                                            refItem.readHistoryCount = dayCount
                                            refItem.readHistoryHeaderText = dayHeaderText
                                        } else if ("push" == queryObj.queryTag) {
                                            refItem.pushHistoryDate = dayDate
                                            refItem.pushHistoryCount = dayCount
                                            refItem.pushHistoryHeaderText = dayHeaderText
                                        }
                                        dataList.add(refItem)
                                    } else {
                                        // A null cell from the type 48 or 49 builder is recorded
                                        // by its cell type, with builder.toString() as requestUrl;
                                        // the record is created on first use.
                                        if (errorCellData == null) {
                                            errorCellData = ErrorCellTypeData()
                                            errorCellData!!.requestUrl = builder.toString()
                                        }
                                        errorCellData!!.errorContentList.add(ErrorCellTypeData.ErrorContent(cellType))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //is not History
                    for (i in 0 until dataLength) {
                        var jData = dataArray.getJSONObject(i)

                        //for strick feed
                        if (RequestValidator.isLiveStreamUrl(url)) {
                            // When RequestValidator.isLiveStreamUrl(url) holds, each entry wraps
                            // the real cell in a content string. After a strict retry of hijacked
                            // content, RequestValidator.verifyResponse checks each entry first and
                            // its time is added to decodeTimes. A failing entry's index goes to
                            // errors and the entry is skipped.
                            if (hasHijack && retryStrict) {
                                val decodeStartTime = System.currentTimeMillis()
                                val result = RequestValidator.verifyResponse(jData)
                                decodeTimes.put(System.currentTimeMillis() - decodeStartTime)
                                if (!result) {
                                    errors.put(i)
                                    continue
                                }
                            }

                            // Invalid JSON in content throws here and fails the whole query, not
                            // just this entry; URLs containing /wenda/v1/ are unwrapped the same
                            // way.
                            val content = jData.optString("content")
                            jData = JSONObject(content)
                        } else if (!TextUtils.isEmpty(url) && url!!.contains("/wenda/v1/")) {
                            val content = jData.optString("content")
                            jData = JSONObject(content)
                        }

                        // As in the history loop, a missing cell_type becomes 0 and a non-positive
                        // behot_time skips the entry without a record.
                        var cellType = jData.optInt("cell_type", -1)
                        val logPb = jData.optJSONObject("log_pb")
                        if (cellType == -1) {
                            cellType = 0
                        }

                        val behotTime = jData.optLong("behot_time")
                        if (behotTime <= 0) {
                            continue
                        }
                        val cursor = jData.optLong("cursor")
                        var refItem: CellRef? = null

                        val videoCategory = if (TextUtils.equals(category, "top_hotsoon")) "hotsoon_video" else category

                        if (cellType == 48) {
                            //封装Aweme
                            refItem = android.arch.a.a.c.a(jData, videoCategory, behotTime)
                        }

                        if (cellType == 49) {
                            //封装svideo
                            refItem = android.arch.lifecycle.b.a(jData, videoCategory, behotTime)
                        }

                        // A type 69 ad is kept only with a positive id, a raw_data.raw_ad_data
                        // object and a parsed mShowType of 2 or 3; otherwise refItem stays null
                        // and the ad is recorded as unsupported.
                        if (cellType == 69) {
                            val adCell = HuoshanAdCell(cellType, category, behotTime)
                            adCell.jsonData = jData.toString()
                            val adId = jData.optLong("id")
                            var rawData = jData.optJSONObject("raw_data")
                            if (rawData != null) {
                                rawData = rawData.optJSONObject("raw_ad_data")
                            }
                            var isLegal = false
                            if (adId > 0 && rawData != null) {
                                // The key joins ad id and category, e.g. id 123 in 'video' gives
                                // '123-video'.
                                adCell.key = adId.toString() + "-" + adCell.category
                                CellRef.extractCellData(adCell, jData, true)
                                adCell.rawAd = JsonManager.getInstance().fromJson(rawData.toString(), ShortVideoRawAdData::class.java)
                                if (adCell.rawAd != null && adCell.rawAd?.mShowType == 2) {
                                    isLegal = true
                                }
                                if (adCell.rawAd?.mShowType == 3) {
                                    isLegal = true
                                }

                            }
                            //广告数据不完整时不展示
                            if (isLegal) {
                                refItem = adCell
                            }
                        }

                        // A failed HotSearchCell.parse skips the entry without an error record.
                        if (cellType == 78) {
                            val hotSearchCell = HotSearchCell(cellType, category, behotTime)
                            refItem = hotSearchCell
                            if (!HotSearchCell.parse(hotSearchCell, jData)) {
                                continue
                            }
                        }

                        // Articles that fail extraction are skipped; in a favorites query,
                        // user_repin and a positive user_repin_time are copied onto the article
                        // for the favorites step below.
                        if (cellType == 0) {
                            val articleCell = CellRef(cellType, category, behotTime)
                            refItem = articleCell
                            if (!CellRef.extractArticle(articleCell, jData)) {
                                continue
                            }
                            if (isFavorTask && articleCell.article != null) {
                                articleCell.article.mUserRepin = jData.optInt("user_repin", 0) == 1
                                val userRepinTime = jData.optLong("user_repin_time", 0)
                                if (userRepinTime > 0) {
                                    articleCell.article.mUserRepinTime = userRepinTime
                                }
                            }
                        } else if (cellType == 10) {
                            val adCell = CellRef(cellType, category, behotTime)
                            refItem = adCell
                            CellRef.extractCellData(adCell, jData, true)
                            // Ad cells are keyed by their ad id, or by an empty key when no
                            // positive id was extracted.
                            adCell.key = if (adCell.adId > 0) adCell.adId.toString() else ""
                        } else if (cellType == 30) {
                            val lbsCell = CellRef(cellType, category, behotTime)
                            refItem = lbsCell
                            if (!CellRef.extractLbsAd(lbsCell, jData, true)) {
                                continue
                            }
                        } else if (cellType == 36) {
                            val wendaCell = CellRef(cellType, category, behotTime)
                            refItem = wendaCell
                            if (!CellRef.extractWenda(wendaCell, jData)) {
                                continue
                            }
                            CellRef.extractCellData(wendaCell, jData, true)
                        } else if (cellType == 25) {
                            // A panel cell reuses the template, base URL, timestamp, data flag and
                            // data of the stored cell with the same key, category and type, when
                            // that stored panel is valid. These values are written back into the
                            // new cell's extra data so they are saved with it.
                            val panelCell = CellRef(cellType, category, behotTime)
                            refItem = panelCell
                            CellRef.extractPanel(panelCell, jData)

                            val oldRef = dbHelper.queryCategoryOther(panelCell.key, panelCell.category, panelCell.cellType)
                            if (oldRef != null && oldRef.isPanel && oldRef.panel != null && oldRef.panel.isValid()) {
                                panelCell.panel.templateHtml = oldRef.panel.templateHtml
                                panelCell.panel.baseUrl = oldRef.panel.baseUrl
                                panelCell.panel.lastTimestamp = oldRef.panel.lastTimestamp
                                panelCell.panel.dataFlag = oldRef.panel.dataFlag
                                panelCell.panel.data = oldRef.panel.data

                                CellRef.appendExtraData(panelCell, "template_html", panelCell.panel.templateHtml)
                                CellRef.appendExtraData(panelCell, "base_url", panelCell.panel.baseUrl)
                                CellRef.appendExtraData(panelCell, "cell_height", panelCell.panel.cellHeight)
                                CellRef.appendExtraData(panelCell, "last_timestamp", "" + panelCell.panel.lastTimestamp)
                                CellRef.appendExtraData(panelCell, "data_flag", "" + panelCell.panel.dataFlag)
                                CellRef.appendExtraData(panelCell, "data", if (panelCell.panel.data != null) panelCell.panel.data.toString() else "")
                            }
                        } else if (cellType == 32) {
                            // Post and recommend cells are kept even when their extraction returns
                            // false; only the common cell data is then skipped.
                            val postCell = PostCell(cellType, category, behotTime)
                            refItem = postCell
                            if (CellRef.extractPost(postCell, jData)) {
                                CellRef.extractCellData(postCell, jData, true)
                            }
                        } else if (cellType == 50) {
                            val recommendCell = CellRef(cellType, category, behotTime)
                            refItem = recommendCell
                            if (CellRef.extractRecommendData(recommendCell, jData, true)) {
                                CellRef.extractCellData(recommendCell, jData, true)
                            }
                        }

                        // Any type not handled above leaves refItem null and is recorded as
                        // unsupported.
                        if (refItem != null) {
                            refItem.cursor = cursor
                            refItem.logPb = logPb
                            dataList.add(refItem)

                            // Any kept entry that carries cold_start sets
                            // ArticleApiUrls.DISABLE_FLAG from it, and later entries overwrite
                            // earlier ones.
                            if (jData.has("cold_start")) {
                                ArticleApiUrls.DISABLE_FLAG = jData.optInt("cold_start") == 1
                            }

                        } else {
                            if (errorCellData == null) {
                                errorCellData = ErrorCellTypeData()
                                errorCellData!!.requestUrl = builder.toString()
                            }
                            errorCellData!!.errorContentList.add(ErrorCellTypeData.ErrorContent(cellType))
                        }
                    } //end for
                }//end else

                // Starts as the parsed cells; for a favorites query with none, it is replaced
                // below by database rows.
                var itemList: List<CellRef> = dataList
                queryObj.parseEndTime = System.currentTimeMillis()
                queryObj.parseDuration = queryObj.parseEndTime - parseStartTime
                // After a strict retry, the stats passed with 'strict_http_stat' and 'feed' hold
                // the time from before the first attempt to the end of parsing, the per-entry
                // verify times, the count of failed entries and a 0 or 1 hijack flag.
                if (retryStrict) {
                    val endTime = System.currentTimeMillis()
                    val json = JSONObject()
                    json.put("parse_time", endTime - requestBegin)
                    if (decodeTimes.length() > 0) {
                        json.put("decode_times", decodeTimes)
                    }
                    android.arch.a.a.c.a(context, "strict_http_stat", "feed", if (noHijack) 0L else 1L, errors.length().toLong(), json)

                    // When the strict attempt was itself hijacked, the sample includes the indices
                    // of entries that failed verification.
                    if (!noHijack) {
                        RequestValidator.recordSignSample(url, resp, headers, errors)
                    }
                }


                // On a first load, cells with a positive stickStyle are also collected into
                // itemListC, as queryLocalFeed does for cached data.
                if (queryObj.isFirstLoad) {
                    for (refItem in itemList) {
                        if (refItem.stickStyle > 0) {
                            if (queryObj.itemListC == null) {
                                queryObj.itemListC = java.util.ArrayList()
                            }
                            queryObj.itemListC!!.add(refItem)
                        }
                    }
                }
                // Filled by insertCellList and read later for the tips action's hasExtras; stays
                // false when nothing is inserted.
                val stickArray = BooleanArray(1)
                if (isFavorTask) {
                    if (!itemList.isEmpty()) {
                        // secondTime becomes the oldest repin time among article cells, ignoring
                        // the starting 0; e.g. times 300, 200 and 250 give 200. Only type 0 cells
                        // with an article are stored as favorites.
                        var secondTime: Long = 0
                        val favorList = java.util.ArrayList<Article>()
                        for (refItem in itemList) {
                            if (refItem.cellType == 0 && refItem.article != null) {
                                favorList.add(refItem.article)
                                if (secondTime <= 0 || secondTime > refItem.article.mUserRepinTime) {
                                    secondTime = refItem.article.mUserRepinTime
                                }
                            }
                        }
                        if (!itemList.isEmpty()) {
                            dbHelper.insertFavorList(favorList)
                        }
                        queryObj.secondTime = secondTime
                    }

                    // With an empty response the favorites are read back from the database using
                    // queryObj.delay, with naviType as the count when hasHeader holds and 5000
                    // otherwise.
                    val count = if (queryObj.hasHeader) queryObj.naviType else 5000
                    itemList = if (!itemList.isEmpty()) itemList else dbHelper.queryFavor(queryObj.delay, count)
                } else {
                    // Feed types store their cells with a time range, and types 3 and 4 only
                    // insert articles. Types 5, 8 and 9 store nothing.
                    if (queryObj.queryType == 1
                            || queryObj.queryType == 7 && queryObj.queryFrom == 0) {
                        if (!itemList.isEmpty()) {
                            val longArray = longArrayOf(itemList[0].behotTime, itemList[itemList.size - 1].behotTime)
                            var firstTime = longArray[0]
                            var secondTime = longArray[1]

                            // The stored range is widened, but queryObj keeps the raw first and
                            // last times. With startTime set and hasHeader false, the lower bound
                            // extends down to startTime; with endTime set, the upper bound extends
                            // up to endTime. Example: items 900 to 800 with startTime 700 store
                            // 900..700, while queryObj gets 900 and 800.
                            if (queryObj.startTime > 0) {
                                if (!queryObj.hasHeader && queryObj.startTime < secondTime) {
                                    secondTime = queryObj.startTime
                                }
                            } else if (queryObj.endTime > 0) {
                                if (queryObj.endTime > firstTime) {
                                    firstTime = queryObj.endTime
                                }
                            }
                            queryObj.firstTime = longArray[0]
                            queryObj.secondTime = longArray[1]

                            // isFirst marks a request with neither bound; old stick data is
                            // deleted or cancelled before the new cells go in.
                            val isFirst = queryObj.startTime <= 0 && queryObj.endTime <= 0
                            dbHelper.deleteOrCancelLastStickData(queryObj)

                            val time = System.currentTimeMillis()
                            queryObj.dbStartTime = time
                            // insertCellList receives the widened range and writes the stick flag
                            // into stickArray.
                            dbHelper.insertCellList(itemList, category, firstTime, secondTime, isFirst, stickArray)
                            queryObj.dbEndTime = System.currentTimeMillis()
                            queryObj.dbDuration = queryObj.dbEndTime - time
                        } else {
                            // With no new cells, only the category's refresh time is updated.
                            dbHelper.updateCategoryRefreshTime(category)
                        }
                        // 添加显示搜索框信息
                        val hasSearch = ArticleAppData.obtainInstance().isNewArchitecture()
                        // Search-box metadata is stored on first loads only: queryFrom 1 under the
                        // category, queryFrom 2 under lastRefreshTime, which queryLocalFeed sets
                        // to concernId.
                        if (hasSearch && queryObj.isFirstLoad && queryObj.queryFrom == 1) {
                            dbHelper.insertOrUpdateCategoryMeta(category, queryObj.pageSize, queryObj.lastId)
                        } else if (hasSearch && queryObj.isFirstLoad && queryObj.queryFrom == 2) {
                            dbHelper.insertOrUpdateCategoryMeta(queryObj.lastRefreshTime, null, queryObj.pageSize, queryObj.lastId)
                        }
                    } else if (queryObj.queryType == 3 || queryObj.queryType == 4) {
                        if (!itemList.isEmpty()) {
                            dbHelper.insertArticleList(itemList)
                        }
                    }
                }

                try {
                    // A tips object becomes queryObj.adInfo, with hasExtras taken from the stick
                    // flag of the insert; any parse error leaves adInfo unchanged.
                    val tipsObj = respJson.optJSONObject("tips")
                    if (tipsObj != null) {
                        val adAction = AdActionModel.fromJson(tipsObj)
                        if (adAction != null) {
                            adAction.hasExtras = stickArray[0]
                        }
                        queryObj.adInfo = adAction
                    }
                } catch (e: Exception) {
                    // no ops
                }
                // itemListA gets the final list, which may be empty.
                queryObj.itemListA = itemList
                // A successful parse resets the network error counter, so the interval count
                // starts again from one.
                networkErrorCount.set(0)


                return true
            } catch (e: Throwable) {
                // Failure path: the code from NightModeColorFilter.getErrorCode becomes
                // retryCount, AppLog.checkHttpRequestException's status becomes statusCode, and
                // the message it writes into errMsgBuffer becomes errorReason.
                val errCode = NightModeColorFilter.getErrorCode(context, e)
                val errMsgBuffer = arrayOfNulls<String>(1)
                val statusCode = AppLog.checkHttpRequestException(e, errMsgBuffer)
                queryObj.errorReason = errMsgBuffer[0]
                queryObj.errorMessage = e.message
                queryObj.exceptionInfo = e.toString()
                if (errCode == 18 && Logger.debug()) {
                    e.printStackTrace()
                }

                var logEof = false
                try {
                    // With OkHttp, each EOFException raises eofCount; only the first one, while
                    // the count is still below 2, is logged, and from the second on later queries
                    // compute useOkHttp differently.
                    if (useOkHttp && e is EOFException) {
                        eofCount.incrementAndGet()
                        if (eofCount.get() < 2) {
                            logEof = true
                        }
                    }
                    val interval = if (reportInterval < 0) 3 else reportInterval
                    // Network errors are reported on every interval-th consecutive one, e.g. the
                    // 3rd and 6th with interval 3; non-network errors neither count nor report
                    // unless logEof is set.
                    val reportError = interval > 0 && AppUtil.isNetworkError(errCode) && networkErrorCount.incrementAndGet() % interval == 0
                    if (reportError || logEof) {
                        AppLog.reportNetError(e, url, "api_error_report")
                    }
                } catch (e2: Exception) {
                    // pass ..
                }

                queryObj.retryCount = errCode
                queryObj.statusCode = statusCode
                return false
            }

        }

        /**
         * Handles the sub-entrance list of a type 1 response. A null or missing list marks the
         * result as from cache. A present array is stored as text under categoryName plus
         * 'sub_channel', with the store time under plus 'sub_channel_time': now when non-empty, 0
         * when empty. It is then parsed into ModuleLink items that replace queryObj.items.
         */
        private fun handleSubEntranceList(context: Context?, queryObj: ArticleQueryObj?, respJson: JSONObject) {
            if (context != null && queryObj != null && queryObj.queryType == 1) {
                if (respJson.isNull("sub_entrance_list")) {
                    queryObj.isFromCache = true
                } else {
                    // A present value that is not an array still clears isFromCache but stores and
                    // replaces nothing.
                    queryObj.isFromCache = false

                    val array = respJson.optJSONArray("sub_entrance_list")
                    if (array != null) {
                        // The same string lock that queryRemoteFeed takes serializes access to
                        // these preferences.
                        synchronized("tt_lite_app_setting") {
                            val editor0 = context.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE).edit()
                            editor0.putString(queryObj.categoryName + "sub_channel", array.toString())
                            SharedPrefsEditorCompat.apply(editor0)
                        }
                        synchronized("tt_lite_app_setting") {
                            val editor1 = context.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE).edit()
                            if (array.length() > 0) {
                                editor1.putLong(queryObj.categoryName + "sub_channel_time", System.currentTimeMillis())
                            } else {
                                editor1.putLong(queryObj.categoryName + "sub_channel_time", 0L)
                            }
                            SharedPrefsEditorCompat.apply(editor1)
                        }

                        val itemList = java.util.ArrayList<ModuleLink>()
                        for (i in 0 until array.length()) {
                            val jsonObject = array.optJSONObject(i)
                            val moduleLink = ModuleLink()
                            moduleLink.parseJson(jsonObject)
                            itemList.add(moduleLink)
                        }

                        // items is replaced, not appended to; an empty array clears it.
                        queryObj.items.clear()
                        queryObj.items.addAll(itemList)
                    }
                }
            }
        }

        /**
         * Fetches the tip for one category into tipObj. A null tipObj is ignored, and an empty
         * category sets success false. success becomes true only when the reply passes
         * isApiSuccess; network and JSON exceptions reach the caller.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun queryCategoryTip(context: Context, tipObj: CategoryTipQuery?) {
            if (tipObj == null) {
                return
            }

            if (StringUtils.isEmpty(tipObj.category)) {
                tipObj.success = false
                return
            }

            val builder = UrlBuilder()

            // __all__ sends no category, and any category starting with news_local is sent as
            // plain 'news_local', with the city in user_city.
            val isAll = "__all__" == tipObj.category
            val isLocal = tipObj.category.startsWith("news_local")

            if (!StringUtils.isEmpty(tipObj.category) && !isAll) {
                builder.addParam("category", if (isLocal) "news_local" else tipObj.category)
            }

            if (tipObj.behotTime > 0) {
                builder.addParam("min_behot_time", tipObj.behotTime)
            }

            val location = LocationHelper.getInstance(context).getAddress()
            if (location != null && location.hasLatitude() && location.hasLongitude()) {
                val city = location.locality
                if (!StringUtils.isEmpty(city)) {
                    builder.addParam("city", city)
                }
            }

            if (isLocal && !StringUtils.isEmpty(tipObj.cityName)) {
                builder.addParam("user_city", tipObj.cityName)
            }

            // A synchronous call through the default service, never OkHttp.
            val resp = RetrofitUtils.createSsService("http://ib.snssdk.com", IArticleApi::class.java).articleTip(-1, builder.getParams()).execute().body()
            // success is cleared before the reply is examined, so an empty body leaves it false.
            tipObj.success = false

            if (!StringUtils.isEmpty(resp)) {
                val json = JSONObject(resp!!)
                if (!isApiSuccess(json)) {
                    Logger.w("ArticleQueryThread", "query category tip error: " + resp)
                    return
                }

                tipObj.success = true
                val data = json.optJSONObject("data")
                if (data != null) {
                    tipObj.summary = data.optString("tip")
                    val tipType = data.optInt("style")
                    val tipNumber = data.optInt("count", -1)
                    // A dot for style 1 with a positive count, '···' above 99, otherwise the
                    // number. For example, style 1 with count 5 gives '.', count 150 gives '···'
                    // and count 7 gives '7'. A count of 0 or a missing count leaves detail
                    // unchanged.
                    if (tipType == 1 && tipNumber > 0) {
                        tipObj.detail = "."
                    } else if (tipNumber > 99) {
                        tipObj.detail = "···"
                    } else if (tipNumber > 0) {
                        tipObj.detail = tipNumber.toString()
                    }
                }
            }
        }

        /**
         * Fetches article information with a blocking GET. Returns null for a null article, an
         * empty reply or a failed API status; other errors, such as a reply without data, are
         * thrown.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun fetchArticleInfo(dbHelper: DBHelper?,
                             article: Article?,
                             adId: Long,
                             category: String?,
                             logExtra: String?,
                             requestFlag: Int,
                             articlePage: Int,
                             logForCrash: Boolean): ArticleInfo? {
            if (article == null) {
                return null
            }

            val builder = com.ss.android.common.util.UrlBuilder(ArticleApiUrls.ARTICLE_INFORMATION)
            builder.addParam("group_id", article.mGroupId)
            builder.addParam("item_id", article.mItemId)
            builder.addParam("aggr_type", article.mAggrType)
            builder.addParam("context", 1)
            if (!StringUtils.isEmpty(logExtra)) {
                builder.addParam("from", logExtra)
            }
            if (adId > 0) {
                builder.addParam("ad_id", adId)
            }
            if (requestFlag > 0) {
                builder.addParam("flags", requestFlag)
            }
            if (article.videoSubjectId > 0) {
                builder.addParam("video_subject_id", article.videoSubjectId)
            }
            if (!StringUtils.isEmpty(category)) {
                // Local categories such as news_local_x are sent as news_local.
                builder.addParam("from_category", if (category!!.startsWith("news_local_")) "news_local" else category)
            }

            builder.addParam("article_page", articlePage)

            val resp = NetworkUtils.executeGet(-1, builder.build())
            if (StringUtils.isEmpty(resp)) {
                return null
            }

            val json = JSONObject(resp!!)

            if (!isApiSuccess(json)) {
                Logger.d("ArticleQueryThread", "get article info error: " + json)
                return null
            }

            val data = json.getJSONObject("data")
            val info = ArticleInfo(article.mGroupId, article.mItemId, adId)
            info.extractFields(data, logForCrash)

            // When the server marks the article deleted, enabledFlag is set and the article is
            // removed from the database if one was given.
            if (info.deleted) {
                article.enabledFlag = true
                dbHelper?.deleteArticle(article)
            }
            return info
        }

        /**
         * Fetches article detail, trying hosts in turn until one gives usable content. noSave uses
         * one ArticleApiUrls URL and never writes to the database. Otherwise at most three
         * configured hosts are tried, and content, ETag and max-age are stored. Returns null when
         * every host fails or when a 304 keeps the stored content.
         */
        private fun requestItemDetail(dbHelper: DBHelper?,
                                      item: SpipeItem?,
                                      full: Boolean,
                                      galleryUrl: String?,
                                      noSave: Boolean): ArticleDetailExtra? {
            if (item == null) {
                return null
            }

            var hosts: List<String>?

            if (noSave) {
                // With noSave the list has one entry, the complete URL prefix from ArticleApiUrls
                // for full or plain content.
                hosts = java.util.ArrayList<String>()
                hosts.add(if (full) ArticleApiUrls.ARTICLE_FULL_CONTENT else ArticleApiUrls.ARTICLE_CONTENT)
            } else {
                hosts = articleHosts
                if (full) {
                    hosts = fullArticleHosts
                }

                // A null or empty configured list falls back to defaultHosts.
                if (hosts == null || hosts.isEmpty()) {
                    hosts = defaultHosts
                }
            }
            // size lets every host but the last get the shorter timeouts.
            val size = hosts!!.size

            var retry = 0

            for (host in hosts) {
                val url: StringBuilder
                if (noSave) {
                    url = StringBuilder(host)
                } else {
                    // retry counts hosts tried in save mode; reaching a fourth host returns null,
                    // so at most three are tried.
                    retry++

                    if (retry > 3) {
                        return null
                    }

                    url = StringBuilder("http://")
                    url.append(host)

                    if (full) {
                        url.append("/article/full/lite/14/1/")
                    } else {
                        url.append("/article/content/lite/14/1/")
                    }
                }
                // mGroupId, mItemId and mAggrType follow, each ending in a slash.
                url.append(item.mGroupId).append("/")
                url.append(item.mItemId).append("/")
                url.append(item.mAggrType).append("/")

                // Full content in save mode appends the update command id for the item's key, with
                // a negative id written as 0, so an id of -1 ends the URL in 0/.
                if (full && !noSave) {
                    var key = CommandHandler.getUpdateCommandId(Article(item.mGroupId, item.mItemId, item.mAggrType).itemKey)
                    if (key < 0) {
                        key = 0
                    }
                    url.append(key).append("/")
                }

                val urlStr = url.toString()

                val responseHeaders = HttpHeaderHolder()
                var headers: java.util.ArrayList<HttpHeader>? = null
                // Plain content with a known gallery URL adds cache-validation headers for it, so
                // the server can answer 304.
                if (!full && !StringUtils.isEmpty(galleryUrl)) {
                    headers = java.util.ArrayList()
                    NetworkUtils.addCacheValidationHeaders(headers, galleryUrl, null)
                }

                val resp: String?
                try {
                    val time = System.currentTimeMillis()
                    val options = RequestOptions()
                    // 7000 ms connect, read and write timeouts apply only when more hosts remain,
                    // the network is not 2G and the retry switch is 1, so the last host keeps the
                    // defaults. With three hosts, retries 1 and 2 get 7000 ms and retry 3 does
                    // not. In noSave mode retry stays 0, so the single request gets them.
                    if (retry < 3 && retry < size && !(com.bytedance.common.utility.NetworkUtils.getNetworkType(NewMediaApplication.getInst().applicationContext) == com.bytedance.common.utility.NetworkUtils.NetworkType.MOBILE_2G)
                            && ArticleAppData.obtainInstance().retryNetTimeoutSwitch == 1) {
                        options.connectTimeout = 7000L
                        options.readTimeout = 7000L
                        options.writeTimeout = 7000L
                    }
                    options.retryCount = retry
                    resp = NetworkUtils.executeGet(-1, urlStr, true, true, headers, responseHeaders, true, options)
                    // A request taking over 3000 ms is reported as a 'loading' detail event,
                    // whatever its result.
                    if (System.currentTimeMillis() - time > 3000L) {
                        reportDetailLoad("loading", item.mGroupId, null)
                    }
                } catch (e: Exception) {
                    // An HTTP error status is reported and the next host tried. The exception is a
                    // 304 for plain content in save mode with a gallery URL: the stored detail
                    // gets the new ETag, time and max-age (negative becomes 0) and null is
                    // returned. Other exceptions move on without a report.
                    if (e is HttpResponseException) {
                        val status = e.statusCode
                        val extras = JSONObject()
                        extras.put("error_type", 0)
                        extras.put("status", status)
                        reportDetailLoad("error", item.mGroupId, extras)

                        //if server return not-modified, keep local old article content
                        if (status == HttpURLConnection.HTTP_NOT_MODIFIED && !full && !StringUtils.isEmpty(galleryUrl) && !noSave) {
                            val time = System.currentTimeMillis()
                            val eTag = responseHeaders.getFirstHeader("ETag")
                            val eTagStr = eTag?.value
                            var maxAge = NetworkUtils.extractMaxAge(responseHeaders)
                            if (maxAge < 0) {
                                maxAge = 0
                            }

                            dbHelper?.updateDetail(item.mGroupId, item.mItemId, item.mAggrType, eTagStr, time, maxAge)
                            if (Logger.debug()) {
                                Logger.v("ArticleQueryThread", "item detail get 304 " + item.mGroupId + " " + galleryUrl)
                            }
                            return null
                        }
                    }

                    continue
                }

                // An empty reply, bad JSON, a failed API status, a missing data object and a
                // group_id that differs from the item all move on to the next host; only the
                // first, third and fourth report an error event.
                if (StringUtils.isEmpty(resp)) {
                    val exceptionMessage = JSONObject()
                    exceptionMessage.put("error_type", 1)
                    exceptionMessage.put("error_msg", "missing response")
                    reportDetailLoad("error", item.mGroupId, exceptionMessage)
                    continue
                }

                val dataJson: JSONObject
                try {
                    val respJson: JSONObject
                    try {
                        respJson = JSONObject(resp!!)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // reportApiError gets a null context and falls back to the application
                        // context.
                        reportApiError(null, urlStr, resp)
                        logDetailResponseError(urlStr, resp)
                        continue
                    }

                    if (!isApiSuccess(respJson)) {
                        Logger.w("ArticleQueryThread", "get item detail error: " + resp)
                        val exceptionMessage = JSONObject()
                        exceptionMessage.put("error_type", 1)
                        exceptionMessage.put("error_msg", "api message error")
                        reportDetailLoad("error", item.mGroupId, exceptionMessage)
                        continue
                    }

                    dataJson = respJson.getJSONObject("data")
                    val groupId = dataJson.optLong("group_id")

                    if (item.mGroupId != groupId) {
                        Logger.d("ArticleQueryThread", "detail error: group_id unmatch: " +
                                item.mGroupId + " " + groupId)
                        continue
                    }
                } catch (e: Exception) {
                    val exceptionMessage = JSONObject()
                    exceptionMessage.put("error_type", 1)
                    exceptionMessage.put("error_msg", "missing field data")
                    reportDetailLoad("error", item.mGroupId, exceptionMessage)
                    continue
                }
                // The delete flag ends up in mediaFlag; itemId is the current time in ms, not the
                // item's id.
                val hasMedia = dataJson.optInt("delete") > 0
                val content = dataJson.optString("content")
                val itemId = System.currentTimeMillis()
                val extra = ArticleDetailExtra()
                extra.id = item.mGroupId
                extra.title = content
                extra.galleryUrl = galleryUrl
                extra.itemId = itemId
                extra.mediaFlag = hasMedia
                var imageInfoString = ""
                var thumbString = ""
                val imageArray = dataJson.optJSONArray("image_detail")
                if (imageArray != null) {
                    try {
                        extra.images = ImageInfo.parseImageList(imageArray, false)
                        imageInfoString = imageArray.toString()
                    } catch (e: Exception) {
                        //
                    }
                }
                // Thumbnails are parsed only as a check; when that succeeds, their JSON text is
                // kept for storage.
                val thumbArray = dataJson.optJSONArray("thumb_image")
                if (thumbArray != null) {
                    try {
                        ImageInfo.parseImageList(thumbArray, false)
                        thumbString = thumbArray.toString()
                    } catch (e: Exception) {
                        //
                    }
                }

                extra.parseExtra(dataJson)

                val articleType = dataJson.optInt("article_type")
                val isSpecial = (extra.id and 0x20000L) > 0L && articleType == 1

                // Content that is not deleted, has empty text, is not special (article_type 1 with
                // bit 0x20000 of the group id) and has no gallery list is skipped for the next
                // host.
                if (!extra.mediaFlag && StringUtils.isEmpty(content) && !isSpecial && (extra.galleryList == null || extra.galleryList.isEmpty())) {
                    continue
                }

                val article = Article(item.mGroupId, item.mItemId, item.mAggrType)
                // In full mode the article is parsed from the data; a deleted one gets a zero
                // comment count, and a live one is inserted as a cell with an empty category
                // unless noSave.
                if (full) {
                    ArticleJsonParser.parse(dataJson, article)
                    article.enabledFlag = hasMedia
                    if (article.enabledFlag) {
                        article.mCommentCount = 0
                    } else if (!noSave) {
                        val json = java.util.ArrayList<CellRef>()
                        json.add(CellRef("", article.mBehotTime, article))
                        dbHelper?.insertArticleList(json)
                    }
                    extra.itemKey = article
                }

                // Deleted content is removed from the database and reported; live content is
                // stored with ETag and max-age (negative becomes 0) unless noSave.
                if (extra.mediaFlag) {
                    dbHelper?.deleteArticle(article)
                    reportDetailLoad("delete", item.mGroupId, null)
                } else {
                    if (!noSave) {
                        val eTag = responseHeaders.getFirstHeader("ETag")
                        val eTagStr = eTag?.value
                        val maxAge = NetworkUtils.extractMaxAge(responseHeaders)
                        dbHelper?.insertContent(article, extra, eTagStr, imageInfoString, thumbString, if (maxAge < 0L) 0L else maxAge)
                    }
                }

                // Every path below returns extra for the first host that passed the checks above;
                // these branches only decide which error event, if any, is reported, such as
                // article_type 1 without an article URL or type 0 with neither title nor images.
                if (articleType == 1 && (extra.itemKey == null || StringUtils.isEmpty(extra.itemKey?.articleUrl))) {
                    val exceptionMessage = JSONObject()
                    exceptionMessage.put("error_type", 1)
                    exceptionMessage.put("error_msg", "webContent with no content")
                    reportDetailLoad("error", item.mGroupId, exceptionMessage)
                } else if (articleType != 0 || !StringUtils.isEmpty(extra.title) || extra.images != null && !extra.images.isEmpty()) {
                    return extra
                } else {
                    val exceptionMessage = JSONObject()
                    exceptionMessage.put("error_type", 1)
                    if (StringUtils.isEmpty(extra.title)) {
                        exceptionMessage.put("error_msg", "nativeArticle with no content")
                    } else {
                        exceptionMessage.put("error_msg", "nativeGallery with no gallery")
                    }
                    reportDetailLoad("error", item.mGroupId, exceptionMessage)
                }
                return extra
            }

            // Reached after every host failed.
            return null
        }

        /**
         * Save-mode detail request: uses the configured hosts and may store or update content
         * through dbHelper.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun fetchItemDetail(dbHelper: DBHelper?,
                            item: SpipeItem?,
                            full: Boolean,
                            galleryUrl: String?): ArticleDetailExtra? {
            return requestItemDetail(dbHelper, item, full, galleryUrl, false)
        }

        /**
         * Fetches related articles for an item. itemStats serves as both request and status
         * holder: read stays false and status 18 until a successful reply sets read, and status 12
         * marks a missing network. value, timestamp and count supply group_id, item_id and
         * aggr_type.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun fetchRelatedArticles(context: Context,
                                 itemStats: ItemStats?,
                                 articlePage: Int,
                                 category: String?): List<ArticleInfo.RelatedNews>? {
            if (itemStats == null) {
                return null
            }

            itemStats.read = false
            itemStats.status = 18

            if (!NetworkUtils.isNetworkAvailable(context)) {
                itemStats.status = 12
                return null
            }

            val builder = UrlBuilder()

            if (!StringUtils.isEmpty(category)) {
                builder.addParam("from_category", category)
            }

            builder.addParam("article_page", articlePage)
            builder.addParam("group_id", itemStats.value)
            builder.addParam("item_id", itemStats.timestamp)
            builder.addParam("aggr_type", itemStats.count)

            val resp = RetrofitUtils.createSsService("http://ib.snssdk.com", IArticleApi::class.java).getArticleRelated(-1, builder.getParams()).execute().body()

            if (StringUtils.isEmpty(resp)) {
                return null
            }

            val json = JSONObject(resp!!)

            if (!isApiSuccess(json)) {
                Logger.w("ArticleQueryThread", "query article related error: " + resp)
                return null
            }

            // read turns true only after isApiSuccess passes; status keeps the 18 set above.
            itemStats.read = true

            val relatedArticles = RelatedArticles()
            relatedArticles.parseRelated(json)
            return relatedArticles.relatedItems
        }


        /**
         * A null or empty list makes requestItemDetail use defaultHosts for full content.
         */
        @JvmStatic
        fun setFullArticleHosts(hosts: List<String>?) {
            fullArticleHosts = hosts
        }

        /**
         * A null or empty list makes requestItemDetail use defaultHosts for plain content.
         */
        @JvmStatic
        fun setArticleHosts(hosts: List<String>?) {
            articleHosts = hosts
        }


        /**
         * Encodes at most the first 16 bytes of the reply with BytesEncoder, along with the URL;
         * any exception, including the one !! raises for a null reply, is swallowed.
         */
        @JvmStatic
        fun logDetailResponseError(urlStr: String?, respStr: String?) {
            try {
                val extras = JSONObject()
                if (!StringUtils.isEmpty(urlStr)) {
                    extras.put("url", urlStr)
                }
                val bytes = respStr!!.toByteArray(Charsets.UTF_8)
                extras.put("data", BytesEncoder.encode(bytes, Math.min(bytes.size, 16)))
            } catch (e: Exception) {
                // pass..
            }

        }


        /**
         * Sends an 'article' / 'detail_load' AppLog event with action and groupId; an empty action
         * sends nothing.
         */
        @JvmStatic
        fun reportDetailLoad(action: String?, groupId: Long, extras: JSONObject?) {
            if (!StringUtils.isEmpty(action)) {
                AppLog.onEvent(NewMediaApplication.getInst(), "article", "detail_load", action, groupId, 0L, extras)
            }
        }

        /**
         * Reports a reply that failed to parse. Nothing is sent for an empty body; otherwise the
         * URL and the BytesEncoder encoding of at most the first 16 bytes go out with 'api_error'
         * and 'json'. A 40-byte body contributes 16 bytes and a 5-byte body all 5; exceptions are
         * printed, not thrown.
         */
        @JvmStatic
        fun reportApiError(context: Context?, urlStr: String?, respStr: String?) {
            if (!StringUtils.isEmpty(respStr)) {
                try {
                    // A null context falls back to the application context held by ArticleAppData.
                    val context2 = context ?: ArticleAppData.obtainInstance().appContext.context
                    val extras = JSONObject()
                    if (!StringUtils.isEmpty(urlStr)) {
                        extras.put("url", urlStr)
                    }
                    val bytes = respStr!!.toByteArray(Charsets.UTF_8)
                    extras.put("data", BytesEncoder.encode(bytes, Math.min(bytes.size, 16)))
                    android.arch.a.a.c.a(context2, "api_error", "json", 0L, 0L, extras)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }


}
