/*
 * Keeps one feed's cell list and load state in observable fields, starts background article
 * queries for refreshes and load-more, and merges their results back into the list, the sticky
 * cells, the tip and the FeedPresenterState flags. A load goes through shouldLoad, usually via
 * requestRefreshChecked. requestRefresh then builds an ArticleQueryObj from params and the current
 * list head and starts an ArticleQueryThread with queryCallback. Finished queries come back
 * through the ArticleQueryListener methods onQueryLoaded and onQueryChanged. Both act only while
 * queryObj.categoryId equals requestSeq, so raising requestSeq makes them ignore results compared
 * against an older value. params must be set with setParams before any request, because nearly
 * every method dereferences it. Events are queued while deferEvents is set and sent once a view
 * attaches or onViewReady is called.
 */
package com.ss.android.article.base.feature.feed.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.article.common.event.LoadErrorTips;
import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.databinding.ObservableArrayList;
import com.bytedance.common.databinding.ObservableField;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils.NetworkType;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.account.AccountSession;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState;
import com.ss.android.article.base.feature.feed.presenter.LastReadDataManager;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.article.common.action.ActionServiceImpl;
import com.ss.android.article.common.dislike.ArticleQueryHandler;
import com.ss.android.article.common.dislike.ArticleQueryListener;
import com.ss.android.article.common.module.ModuleLink;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.feed.R;
import com.ss.android.newmedia.NewMediaApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for finished article queries and owner of all feed list state; every public field is
 * read or written directly by the page that shows the feed.
 */
public final class FeedDataProvider implements LeakCanaryCallback<StatusResult>, ArticleQueryListener {

    // data params
    public FeedCell params;

    /**
     * Starts as an empty weak reference, not null, so viewRef.get() can be called before any view
     * is attached; it then returns null and view callbacks are skipped.
     */
    private WeakReference<FeedListView> viewRef = new WeakReference<>(null);

    /**
     * Concern id sent with each query and in events; onQueryChanged overwrites it from the query
     * result for local channels on a first load.
     */
    public final ObservableField<Long> concernId = new ObservableField<>(0L);
    /**
     * True from the start of requestRefresh until a result is handled; while it is true shouldLoad
     * refuses any new load.
     */
    public final ObservableField<Boolean> isLoading = new ObservableField<>(false);
    /**
     * Set by requestRefresh to the inverse of the new task's needTryLocal().
     */
    private ObservableField<Boolean> tryLocalState = new ObservableField<>(false);

    /**
     * Marks the current load as a refresh rather than a load-more; onQueryChanged uses it to pick
     * the merge branch and clears it once the result is applied.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Replaced from queryObj.items after each non-cached successful query that carries them.
     */
    public final ObservableArrayList<ModuleLink> extraCells = new ObservableArrayList<>();
    /**
     * The cells the feed shows, newest first; refreshes put new items in front and load-more
     * appends them.
     */
    public final ObservableArrayList<CellRef> cellList = new ObservableArrayList<>();
    /**
     * Shared paging state: lastLoadTime, lastRefreshTime, loading, canRefresh, hasMore and state
     * are set by onQueryChanged and read by requestRefresh and shouldLoad.
     */
    public final ObservableField<FeedPresenterState> listStatus = new ObservableField<>(
            new FeedPresenterState());
    /**
     * Set only on refreshes of the "news_local" key, from the low bit of queryObj.loadCount.
     */
    public final ObservableField<Boolean> hasLocalNews = new ObservableField<>(false);
    /**
     * Tip the page shows: a plain text message, an update count, an ad, or the empty-state marker.
     */
    public final ObservableField<TipInfo> tipInfo = new ObservableField<>(null);

    /**
     * Read times kept for the last-read bookkeeping: onQueryChanged shifts lastReadTime into
     * prevReadTime on each qualifying refresh, and setParams restores both from the stored
     * last-read item.
     */
    private long prevReadTime;
    private long lastReadTime;
    /**
     * local cached cells
     */
    private ObservableArrayList<CellRef> cachedCells = new ObservableArrayList<>();

    /**
     * Sequence of the newest request; it is raised by requestRefresh and by requestRefreshChecked
     * when checkState is set, and results are handled only while queryObj.categoryId equals it.
     */
    public int requestSeq = 0;
    /**
     * Sticky cells from the last successful refresh; each new query gets this list as stickCells,
     * and a result's actionToLastStick decides whether the old ones are removed or unstyled.
     */
    public final ArrayList<CellRef> stickyCells = new ArrayList<>();

    /**
     * thread variable for article query
     */
    public WeakReference<ArticleQueryThread> queryTaskRef = null;

    /**
     * Copied from queryObj.offset after a load-more that was not paged.
     */
    public int offset = 0;
    /**
     * Item count a favorite list asks for on its next load-more; 0 asks for the current size.
     */
    public int restoreCount = 0;
    /**
     * Set until the page showing this provider has started its first refresh.
     */
    public boolean pendingInitialRefresh = true;
    /**
     * Cells waiting for the page: a new list with the position to show (cells, position, flag),
     * or one cell to bring into view (cell). The page applies it once and clears it; nothing is
     * applied while updatePaused is set.
     */
    public final ObservableField<PendingUpdate> pendingUpdate = new ObservableField<>(null);
    /**
     * Flag that goes with pendingUpdate; no code in this class reads or writes it.
     */
    public boolean updatePaused = false;

    /**
     * whether the current refresh was started automatically on enter
     */
    public boolean isEnterAuto = false;

    /**
     * callback handler
     */
    public final ArticleQueryHandler queryCallback = new ArticleQueryHandler(this);
    /**
     * Set when a result asked for a retry that could not start because no network was available;
     * each new refresh clears it.
     */
    public boolean retryPending  = false;
    /**
     * Time of the last refresh stamp used by isRefreshThrottled; 0 means no stamp.
     */
    private long lastRefreshTime = 0;

    /**
     * placeholder
     */
    public boolean showingPlaceHolder = false;
    /**
     * True after a result replaced or removed the placeholder rows; it tells later code in the
     * same result that the list changed even when effect is false.
     */
    public boolean placeHolderCleared = false;

    /**
     * While true, logEvent queues events in deferredEvents instead of sending them.
     */
    public boolean deferEvents = false;
    private List<PendingEvent> deferredEvents = new ArrayList<>();
    /**
     * Start-of-fetch timestamps used by reportChannelFetch; every one of them is reset to 0 after
     * each report attempt.
     */
    public long gestureStartTime = 0L;
    public long gestureEndTime = 0L;
    public long tabSwitchTime = 0L;
    private long prefetchTime = 0L;
    public long refreshStartTime = 0L;
    /**
     * Cells saved by showPlaceHolder so that a failed query can put them back.
     */
    private ArrayList<CellRef> placeHolderBackup = new ArrayList<>();

    public static final class PendingUpdate {
        public List<CellRef> cells;
        public int position;
        public CellRef cell;
        public boolean flag;
    }

    /**
     * Content for tipInfo; of() sets only the text, and callers fill count, ad or isEmptyState as
     * needed.
     */
    public static final class TipInfo {
        public boolean isEmptyState;
        public int count;
        public AdActionModel ad;
        public String text;

        public static TipInfo of(String text) {
            TipInfo tipInfo = new TipInfo();
            tipInfo.text = text;
            return tipInfo;
        }
    }

    /**
     * Callbacks to the page that shows this feed; it is held only through viewRef, so the page can
     * be collected while a query runs.
     */
    public interface FeedListView {
        /**
         * Called through notifyViewState at the end of every handled result; retryFailed carries
         * the retry decision and hasData is false on failed or empty refreshes.
         */
        void updateLoadState(boolean isFirstLoad, boolean retryFailed, boolean hasData);

        void onQueryDone(boolean isFirstLoad);

        void onNetworkRecovered();

        int getCount();
    }

    /**
     * One queued analytics event, kept until flushDeferredEvents sends it.
     */
    static final class PendingEvent {

        String tag;
        String label;
        long value;
        JSONObject extra;

        public PendingEvent(String tag, String label, long value, JSONObject extra) {
            this.tag = tag;
            this.label = label;
            this.value = value;
            this.extra = extra;
        }
    }

    /**
     * Looks up a string from the application resources, so it works without a view or activity
     * context.
     */
    private static String getResourceString(@StringRes int resId) {
        return NewMediaApplication.getInst().getResources().getString(resId);
    }

    /**
     * Sends one event through the c helper now, or queues it while deferEvents is set; queued
     * events are sent later in the order they were added.
     */
    private void logEvent(Context context, String tag, String label, long value, JSONObject extra) {
        if (deferEvents) {
            deferredEvents.add(new PendingEvent(tag, label, value, extra));
        } else {
            android.arch.a.a.c.a(context, tag, label, value, 0L, extra);
        }
    }

    /**
     * Removes, in place, cells whose ads should not be shown. Type 0 cells are dropped when their
     * article's videoButtonAd reports hide for "embeded_ad". Type 10 cells are kept only if the
     * FeedAd exists, is valid, and either its package is not installed or it does not report hide
     * for "feed_download_ad". Null cells and cells of any other type stay in the list.
     */
    private static void removeHiddenCells(List<CellRef> cells) {
        if (cells != null) {
            for (Iterator<CellRef> iterator = cells.iterator(); iterator.hasNext(); ) {
                CellRef cellRef = iterator.next();
                // Null entries are left in the list as they are.
                if (cellRef == null) {
                    continue;
                }
                boolean hidden = false;
                switch (cellRef.cellType) {
                    case 0: {
                        Article article = cellRef.article;
                        if (article == null) {
                            break;
                        }
                        final AbsApplication appContext = NewMediaApplication.getInst();
                        hidden = article.videoButtonAd != null && article.videoButtonAd
                                .checkHide(appContext, "embeded_ad");

                        break;
                    }
                    case 10: {
                        final FeedAd feedAd = cellRef.mFeedAd;
                        // Example: a valid download ad whose app is installed and whose checkHide
                        // returns true fails both inner tests and is removed; if the app is not
                        // installed it stays whatever checkHide says.
                        hidden = !(feedAd != null && feedAd.isValid() && (!IntentUtils.isAppInstalled(
                                NewMediaApplication.getInst(), feedAd.mPackageName) || !feedAd
                                .checkHide(NewMediaApplication.getInst(), "feed_download_ad")));
                        break;
                    }
                }
                if (hidden) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the same list.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * true stamps the current time, false resets to 0; a 0 value makes isRefreshThrottled return
     * true.
     */
    private void updateRefreshTime(boolean flag) {
        lastRefreshTime = flag ? System.currentTimeMillis() : 0L;
    }

    /**
     * Forwards the load outcome to the page if one is still attached; otherwise it does nothing.
     */
    private void notifyViewState(boolean isFirstLoad, boolean retryFailed, boolean hasData) {
        FeedListView view = this.viewRef.get();
        if (view != null) {
            view.updateLoadState(isFirstLoad, retryFailed, hasData);
        }
    }


    /**
     * Reports the timing of a feed fetch to the monitor.
     * @param queryObj the finished query
     */
    private void reportChannelFetch(ArticleQueryObj queryObj) {
        // Measures how long a fetch took and reports it as a "channel_fetch" or
        // "channel_fetch_local" monitor log. When queryObj.endTime is positive the start is
        // refreshStartTime; otherwise the start is the first non-zero of gestureStartTime,
        // tabSwitchTime and prefetchTime. Example: with a gesture start of 1000 and a clock of
        // 1500, now is 1700 and total is 700.
        if (null != queryObj) {
            // A fixed 200 ms is added to the end time before every duration is computed.
            long now = System.currentTimeMillis() + 200L;
            long duration = 0L;
            if (queryObj.endTime > 0L) {
                if (refreshStartTime > 0L) {
                    duration = now - refreshStartTime;
                }
            } else if (gestureStartTime > 0L) {
                duration = now - gestureStartTime;
            } else if (tabSwitchTime > 0L) {
                duration = now - tabSwitchTime;
            } else if (prefetchTime > 0L) {
                duration = now - prefetchTime;
            }
            // Reports only when the query carries network timing or a local minBehotTime and a
            // start time was found; the timestamps below are still reset either way.
            if (null != queryObj && ((queryObj.requestDuration > 0L || queryObj.minBehotTime > 0L)
                    && duration > 0L)) {
                String eventName = "channel_fetch";
                JSONObject jsonObject = new JSONObject();
                try {
                    // For type 2 feeds the concern id is sent as both concern_id and category.
                    if (this.params.type == 2) {
                        jsonObject.put("concern_id", this.concernId.get());
                        jsonObject.put("category", this.concernId.get());
                    } else {
                        jsonObject.put("category", this.params.key);
                    }
                    // A positive endTime is reported as is_refresh 0, anything else as 1.
                    if (queryObj.endTime > 0L) {
                        jsonObject.put("is_refresh", 0);
                    } else {
                        jsonObject.put("is_refresh", 1);
                    }
                    if (queryObj.isDirty) {
                        jsonObject.put("has_retryed", 1);
                    } else {
                        jsonObject.put("has_retryed", 0);
                    }
                    if (this.prefetchTime > 0L) {
                        jsonObject.put("is_prefetch", 1);
                    } else {
                        jsonObject.put("is_prefetch", 0);
                    }
                    jsonObject.put("total", duration);
                    // Gesture length is added only for refresh-style fetches whose gesture end
                    // comes after its start.
                    if (queryObj.endTime <= 0L && this.gestureStartTime > 0L
                            && this.gestureEndTime > this.gestureStartTime) {
                        jsonObject.put("gesture_duration",
                                this.gestureEndTime - this.gestureStartTime);
                    }
                    // Stage gaps are differences between the query's own stage timestamps;
                    // gesture_to_net uses gestureEndTime, which is 0 when no gesture was recorded.
                    if (queryObj.requestDuration > 0L) {
                        jsonObject.put("gesture_to_net",
                                queryObj.requestStartTime - this.gestureEndTime);
                        jsonObject.put("network", queryObj.requestDuration);
                        jsonObject
                                .put("net_to_parse", queryObj.parseStartTime - queryObj.requestEndTime);

                        jsonObject.put("parse_data_duration", queryObj.parseDuration);
                        jsonObject
                                .put("parse_to_db", queryObj.dbStartTime - queryObj.parseEndTime);

                        jsonObject.put("db_duration", queryObj.dbDuration);
                    }
                    // A local read renames the event and records minBehotTime as "local".
                    if (queryObj.minBehotTime > 0L) {
                        eventName = "channel_fetch_local";
                        jsonObject.put("local", queryObj.minBehotTime);
                    }
                    if (queryObj.endTime > 0L) {
                        jsonObject.put("db_to_show", now - queryObj.dbEndTime);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MonitorReporter.reportLog(eventName, jsonObject);
                if (Logger.debug()) {
                    Logger.d(eventName, jsonObject.toString());
                }
            }
            // Resetting every start time means a second call for the same result finds no start
            // and reports nothing, unless a new start time is set in between.
            this.gestureStartTime = 0L;
            this.tabSwitchTime = 0L;
            this.gestureEndTime = 0L;
            this.prefetchTime = 0L;
            this.refreshStartTime = 0L;
        }
    }

    /**
     * Returns the category store's answer for this key; requestRefresh passes the result into
     * every query it builds.
     */
    public static boolean clearHistory(String category) {
        return ArticleAppData.obtainInstance().getCategoryStore().
                clearCategoryHistory(category);
    }

    /**
     * Returns the attached page's item count, or 0 when no page is attached.
     */
    private int getViewCount() {
        return viewRef.get() != null ? viewRef.get().getCount() : 0;
    }

    /**
     * Local caching needs both the per-feed params.enabled and the app-wide last-read refresh
     * setting; setParams and the last-read bookkeeping check it.
     */
    private boolean isLocalCacheEnabled() {
        return params.enabled && ArticleAppData.obtainInstance().isLastReadRefresh();
    }

    /**
     * Sends every queued event and turns deferral off; when deferEvents is already false, nothing
     * is sent.
     */
    private void flushDeferredEvents() {
        if (deferEvents) {
            deferEvents = false;
            if (deferredEvents != null) {
                for (PendingEvent pendingEvent : deferredEvents) {
                    android.arch.a.a.c.a(AbsApplication.getAppContext(), pendingEvent.tag, pendingEvent.label, pendingEvent.value, 0L, pendingEvent.extra);
                }
                deferredEvents.clear();
            }
        }
    }

    /**
     * request and callback
     */

    public final void cancelQuery() {
        // The weak reference may already be cleared, in which case there is no task left to
        // cancel; the reference is dropped either way.
        ArticleQueryThread refTask =
                this.queryTaskRef != null ? this.queryTaskRef.get() : null;
        if (refTask != null) {
            refTask.cancel();
        }
        this.queryTaskRef = null;
    }

    /**
     * Skips the set when the value is unchanged.
     */
    public final void setConcernId(long concernId) {
        if(this.concernId.get().longValue() != concernId) {
            this.concernId.set(concernId);
        }
    }

    /**
     * Stores the feed parameters and, when local caching is enabled and a last-read item is stored
     * for params.key, restores the two read times from it. These are the values onQueryChanged
     * stores: item.time is prevReadTime and item.nextBehotTime is lastReadTime.
     */
    public final void setParams(FeedCell params) {
        this.params = params;
        if(isLocalCacheEnabled()) {
            LastReadDataManager.LastReadItem readItem = android.arch.a.a.c.k().getLastRead(params.key);

            if (readItem != null) {
                prevReadTime = readItem.time;
                lastReadTime = readItem.nextBehotTime;
            }
        }
    }

    /**
     * Replaces the weak view reference; setting it also ends event deferral.
     */
    public final void setListView(FeedListView listView) {
        viewRef = new WeakReference<>(listView);
        // flush all cached events once the listview attached.
        flushDeferredEvents();
    }

    /**
     * Told once the page's views are built; events queued until then are sent.
     */
    public final void onViewReady() {
        // Ends event deferral, the same as attaching a view.
        flushDeferredEvents();
    }

    /**
     * Starts a refresh query; it does not check whether one may start, which shouldLoad does for
     * requestRefreshChecked. statusResult.code names what triggered the refresh and decides the
     * events, the refresh label and query.refer. statusResult.success starts prefetch timing and
     * becomes query.isRefreshing. The call marks the provider as loading and raises requestSeq,
     * then builds the query and starts its thread.
     */
    public final void requestRefresh(StatusResult statusResult) {
        if(statusResult.success) {
            prefetchTime = System.currentTimeMillis();
        }
        this.retryPending = false;
        this.isRefreshing.set(true);
        String behotTime = statusResult.message;
        int statusResultCode = statusResult.code;
        long maxBehotTime = 0L;
        long categoryId = 0L;

        // Code 0 always marks an enter-auto refresh and replaces any message with "enter_auto";
        // isEnterAuto then makes onQueryLoaded log the enter-auto events.
        if(statusResultCode == 0) {
            this.isEnterAuto = true;
            behotTime = "enter_auto";

        } else {
            this.isEnterAuto = false;
        }


        // Codes 4, 5, 6 and 9 send old- and new-style refresh events, each gated by its own
        // setting; code 9 logs without any setting check.
        if (statusResultCode == 4) {
            if (ArticleAppData.obtainInstance().getAbSettings().isAppLogOld()) {
                reportCategoryEvent("refresh_auto");
            }

            if (ArticleAppData.obtainInstance().getAppSettings().isAppLogNew()) {
                //category_refresh
                reportRefreshType("auto", null);

            }
        } else if (statusResultCode == 5) {

            if (ArticleAppData.obtainInstance().getAbSettings().isAppLogOld()) {
                reportCategoryEvent("tip_refresh");
                reportCategoryEvent("refresh_pull");
            }

            if (ArticleAppData.obtainInstance().getAppSettings().isAppLogNew()) {
                //category_refresh
                reportRefreshType("tab_tip", null);
                reportRefreshType("pull", null);
            }

        } else if (statusResultCode == 6) {

            if (ArticleAppData.obtainInstance().getAppSettings().isAppLogNew()) {
                //category_refresh
                reportRefreshType("last_read",null);
            }
        } else if (statusResultCode == 9) {
            reportCategoryEvent("refresh_click_other_tip");
        }


        this.isLoading.set(true);
        // Raising the sequence makes any earlier query's result fail the match in onQueryLoaded
        // and onQueryChanged.
        requestSeq++;
        // When the list has real cells and no paging load is marked, the query starts from the
        // newer of lastLoadTime and the top cell's behotTime, and categoryId takes the top cell's
        // cursor. Example: lastLoadTime 1200 and top cell 1500 give 1500.
        if(!isListEmpty() && !listStatus.get().loading) {
            long behotTime2 = cellList.get(0).behotTime;
            categoryId = cellList.get(0).cursor;
            maxBehotTime = listStatus.get().lastLoadTime > behotTime2
                    ? listStatus.get().lastLoadTime : behotTime2;
            Logger.v("FeedDataProvider", "query top: " + listStatus.get().lastLoadTime +
                    " " + behotTime2);
        }

        // refresh type
        if (TextUtils.isEmpty(behotTime)) {
            switch (statusResultCode) {
                case 4:
                    behotTime = "auto";
                    break;
                case 5:
                    behotTime = "tip";
                    break;
                case 6:
                    behotTime = "last_read";
                    break;
                case 7:
                    behotTime = "pull";
                    break;
                case 11:
                    behotTime = "notification";
                    break;
                default:
                    break;
            }

        }


        // notOnline is passed to the query as its offline flag.
        boolean notOnline = NetworkUtils.getNetworkType(NewMediaApplication.getInst()) ==
                NetworkType.NONE;
        // A local cache read is allowed only when online with an empty list, and never after a
        // result has set lastLoadTime; favorites turn off both flags.
        boolean enableLocalCache = !notOnline && isListEmpty();

        if(listStatus.get() != null && listStatus.get().lastLoadTime > 0) {
            enableLocalCache = false;
        }

        if (this.params.isFavorite) {
            notOnline = false;
            enableLocalCache = false;
        }
        // Default query for 20 items; the favorite and position branches below replace it with
        // their own constructor forms.
        ArticleQueryObj query = new ArticleQueryObj(
                this.requestSeq,
                this.params.key,
                notOnline,
                maxBehotTime,
                0L,
                20,
                enableLocalCache,
                clearHistory(this.params.key),
                behotTime,
                this.params.author,
                this.params.picUrl,
                this.params.isTop ? EnumSet.of(ArticleQueryObj.CtrlFlag.onVideoTab) : null,
                this.params.type,
                this.concernId.get().longValue());

        // The sticky list is handed over so the result can act on it through actionToLastStick.
        query.stickCells = this.stickyCells;
        query.isFirstLoad = true;
        if (this.params.time > 0) {
            query.maxBehotTime = this.params.time;
        }

        // Favorite lists ask for count 0 and pass params.category.
        if (this.params.isFavorite) {
            query = new ArticleQueryObj(
                    this.requestSeq,
                    this.params.key,
                    notOnline,
                    maxBehotTime,
                    0L,
                    0,
                    enableLocalCache,
                    clearHistory(this.params.key),
                    behotTime,
                    this.params.author,
                    this.params.picUrl,
                    this.params.isTop ? EnumSet.of(ArticleQueryObj.CtrlFlag.onVideoTab) : null,
                    this.params.type, this.concernId.get().longValue(), this.params.category);
        }

        // params.position set to anything but -1 selects the positional form, which also takes the
        // summary and the top cell's cursor.
        if (this.params.position != -1) {
            query = new ArticleQueryObj(
                    this.requestSeq,
                    this.params.key,
                    notOnline,
                    maxBehotTime,
                    0L,
                    enableLocalCache,
                    clearHistory(this.params.key),
                    behotTime,
                    this.params.picUrl,
                    this.params.position,
                    this.concernId.get().longValue(),
                    this.params.summary, categoryId);
        }

        int refer;
        // Maps the trigger code to query.refer: 0, 4 and 5 give 5; 1 and 3 give 2; 2 gives 4; 6
        // gives 3; 7 gives 1; 10 gives 6; any other code, such as 9, gives 0.
        switch (statusResult.code) {
            case 0:
            case 4:
            case 5:
                refer = 5;
                break;
            case 1:
            case 3:
                refer = 2;
                break;
            case 2:
                refer = 4;
                break;
            case 6:
                refer = 3;
                break;
            case 7:
                refer = 1;
                break;
            case 10:
                refer = 6;
                break;
            default:
                refer = 0;
                break;
        }
        query.refer = refer;
        query.isRefreshing = statusResult.success;

        ArticleQueryThread taskRef =
                new ArticleQueryThread(NewMediaApplication.getInst(), queryCallback, query);
        // The new thread starts before cancelQuery runs, and queryTaskRef still points at the
        // previous task, so only that older task is cancelled; storing the new reference first
        // would make cancelQuery cancel the new one.
        taskRef.start();
        cancelQuery();
        this.queryTaskRef = new WeakReference<>(taskRef);

        // The "__all__" feed also asks the app data for a push interest pull on each refresh.
        if("__all__".equals(this.params.key)) {
            ArticleAppData.obtainInstance().tryPullPushInterest();
        }

        // tryLocalState holds the opposite of needTryLocal().
        if (!taskRef.needTryLocal()) {
            this.tryLocalState.set(true);
        } else {
            this.tryLocalState.set(false);
        }
    }

    /**
     * Entry point for a refresh that respects shouldLoad. With checkState it first clears
     * isLoading and raises requestSeq, so a running query no longer blocks the load and its result
     * is ignored; shouldLoad then marks the load as a refresh. Without checkState a load already
     * in progress makes shouldLoad refuse.
     */
    public final void requestRefreshChecked(StatusResult statusResult, boolean checkState) {
        if(checkState) {
            this.isLoading.set(false);
            this.requestSeq++;
        }

        if(shouldLoad(checkState, statusResult.success)) {
            requestRefresh(statusResult);
        }
    }

    /**
     * First callback for a finished query whose sequence matches; it tells the page the query is
     * done and, for an enter-auto refresh, logs the enter-auto events in the old or new style as
     * the settings allow.
     */
    @Override
    public final void onQueryLoaded(ArticleQueryObj queryObj) {
        if((queryObj != null && this.requestSeq == queryObj.categoryId)) {
            FeedListView listView = viewRef.get();
            if (listView != null) {
                listView.onQueryDone(queryObj.isFirstLoad);
            }
            if (this.isEnterAuto) {
                // If a put fails, the partly filled JSON object is still sent.
                JSONObject json = null;
                try {
                    json = new JSONObject();
                    json.put("category_id", this.params.key);
                    json.put("concern_id", concernId.get());
                    json.put("refer", 1);
                } catch (JSONException e1) {
                }
                if (ArticleAppData.obtainInstance().getAbSettings().isAppLogOld()) {
                    if ("__all__".equals(this.params.key)) {
                        logEvent(NewMediaApplication.getInst(), "new_tab", "refresh_enter_auto", 0L, null);
                    } else {
                        logEvent(NewMediaApplication.getInst(), "category", "refresh_enter_auto_" + this.params.key, 0L, json);
                    }
                }

                if (ArticleAppData.obtainInstance().getAppSettings().isAppLogNew()) {
                    reportRefreshType("enter_auto", json);
                }
            }
        }
    }

    /**
     * Stores the value in params.author, which every query receives; nothing happens while params
     * is null.
     */
    public final void setRefer(String refer) {
        if(this.params != null) {
            this.params.author = refer;
        }
    }

    /**
     * Builds a "category_refresh" event with category_name and refresh_type and merges extraInfo
     * into it. For "auto" and "enter_auto", while silence refresh is on, auto_type is "silence" or
     * "background" from ArticleAppData.silenceRefresh. That flag is then reset, so only the first
     * auto event after it was set is tagged silence. The built JSON is then passed to the b
     * helper.
     */
    public final void reportRefreshType(String type, JSONObject extraInfo) {
        EventBuilder builder = new EventBuilder();
        builder.put("category_name", this.params.key).put("refresh_type", type);
        if (ArticleAppData.obtainInstance().getAbSettings().isApplogStaging()) {
            builder.put("_staging_flag", Integer.valueOf(1));
        }

        builder.putAll(extraInfo);

        if (ArticleAppData.obtainInstance().getAbSettings().isSilenceRefreshOpen()) {
            if ("auto".equals(type) || "enter_auto".equals(type)) {
                builder.put("auto_type", ArticleAppData.obtainInstance().silenceRefresh ?
                        "silence" : "background");
                ArticleAppData.obtainInstance().silenceRefresh = false;
            }
        }
        android.arch.lifecycle.b.a("category_refresh", builder.json);
    }

    /**
     * Called when a query has finished.
     * @param reserved true when the query succeeded
     * @param queryObj the finished query
     */
    @Override
    public final void onQueryChanged(boolean reserved, ArticleQueryObj queryObj) {
        // Applies a finished query whose sequence matches: updates sticky cells, timing and
        // read-time bookkeeping, then merges items on refresh or load-more. A failure restores any
        // placeholder backup, sets an error tip and logs the error. An empty refresh sets an ad or
        // empty-state tip and returns early. Otherwise it may start an immediate retry refresh and
        // finally tells the page.
        if ((queryObj != null && this.requestSeq == queryObj.categoryId)) {

            // effect records that cellList was changed by sticky handling or by clearing during a
            // refresh; refresh records a successful refresh.
            boolean effect = false;
            boolean refresh = false;
            int headers = 0;
            queryObj.isRefreshing = false;
            // On a first load with the local channel on, concernId is taken from the result when
            // params.count is 1, or when it is 2 and the action service has a delegate.
            if (ArticleAppData.obtainInstance().isLocalChannelEnabled() && queryObj.isFirstLoad &&
                    this.params.count == 1) {
                this.concernId.set(queryObj.concernId);
                if ("news_local".equals(this.params.key)) {
                }
            } else if (ArticleAppData.obtainInstance().isLocalChannelEnabled() &&
                        queryObj.isFirstLoad && ActionServiceImpl.getInstance().delegate != null &&
                        this.params.count == 2) {
                this.concernId.set(queryObj.concernId);
                if ("news_local".equals(this.params.key)) {
                }
            }
            if (this.isRefreshing.get() && reserved) {
                refresh = true;
            }

            // actionToLastStick 1 removes the previous sticky cells from cellList and cachedCells,
            // but only while cellList has entries; 2 keeps them and resets their stickStyle to 0
            // in the sticky list and in both lists.
            switch (queryObj.actionToLastStick) {
                case 1:
                    if (this.stickyCells.size() != 0) {
                        for (CellRef ref : this.stickyCells) {
                            if(cellList.size() > 0) {
                                cellList.remove(ref);
                                cachedCells.remove(ref);
                                effect = true;
                            }
                        }
                    }
                    break;
                case 2:
                    if (this.stickyCells.size() != 0) {
                        for (CellRef ref : this.stickyCells) {
                            ref.stickStyle = 0;
                            if (cellList.size() > 0 && this.cellList.contains(ref)) {
                                int index = this.cellList.indexOf(ref);
                                this.cellList.get(index).stickStyle = 0;
                                effect = true;

                                int cachedIndex = this.cachedCells.indexOf(ref);
                                if (cachedIndex >= 0) {
                                    this.cachedCells.get(cachedIndex).stickStyle = 0;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // A successful refresh replaces the sticky list with queryObj.itemListC; otherwise it
            // is only cleared when the result acted on the old sticky cells.
            if(refresh) {
                this.stickyCells.clear();
                if(queryObj.itemListC != null) {
                    this.stickyCells.addAll(queryObj.itemListC);
                }
            } else {
                if(queryObj.actionToLastStick > 0) {
                    this.stickyCells.clear();
                }
            }
            if (isRefreshing.get() && "news_local".equals(this.params.key)) {
                // Example: loadCount 3 sets true, loadCount 2 sets false.
                this.hasLocalNews.set((queryObj.loadCount & 1) > 0);

            }

            // Timing is reported for results with a positive endTime and again for refreshes; the
            // first call clears the start times, so a second call for the same result reports
            // nothing.
            if (queryObj.endTime > 0) {
               reportChannelFetch(queryObj);
            }

            // Refreshing request
            if (this.isRefreshing.get()) {
                reportChannelFetch(queryObj);
            } else {
                // A load-more stamps lastRefreshTime, so isRefreshThrottled returns false for the
                // next 500 ms.
                updateRefreshTime(true);
            }

            // Event labels follow category_action_state, for example
            // "newtab_refresh_network_error" for a failed refresh of "__all__" with retryCount 15.
            String category = "__all__".equals(this.params.key) ? "newtab" : "category";
            String actionType = this.isRefreshing.get() ? "refresh" : "load_more";
            // Query failed
            if (!reserved) {
                String errState = "unknown_error";
                if (this.showingPlaceHolder) {
                    placeHolderCleared = true;
                    if (placeHolderBackup.size() > 0) {
                        this.cellList.clear();
                        this.cellList.addAll(placeHolderBackup);
                        getViewCount();
                        listStatus.notifyChange();
                        placeHolderBackup.clear();
                    }
                    this.showingPlaceHolder = false;
                }
                // retryCount 19 shows no tip while real cells are still listed; every other
                // failure shows the tip for its code whenever a page is attached.
                if (queryObj.retryCount != 19 || isListEmpty()) {
                    if (viewRef.get() != null) {
                        int errorMsgId = LoadErrorTips.getMessageRes(queryObj.retryCount);
                        this.tipInfo.set(TipInfo.of(AbsApplication.getInst().getString(errorMsgId)));
                    }
                }
                if(this.isRefreshing.get()){
                    this.isRefreshing.set(false);
                }


                // Unmapped retryCount values keep "unknown_error".
                switch (queryObj.retryCount) {
                    case 12:
                        errState = "no_connections";
                        break;
                    case 13:
                        errState = "connect_timeout";
                        break;
                    case 14:
                        errState = "network_timeout";
                        break;
                    case 15:
                        errState = "network_error";
                        break;
                    case 16:
                        errState = "server_error";
                        break;
                    case 17:
                        errState = "api_error";
                        break;
                    case 19:
                        errState = "service_unavailable";
                        break;
                    default:
                        break;
                }

                // The query offset is sent as the event value.
                this.logEvent(NewMediaApplication.getInst(), "load_status", category + "_" + actionType + "_" + errState, queryObj.offset, android.arch.a.a.c.a(NewMediaApplication.getInst(), queryObj));
                if (effect) {
                    getViewCount();
                }
                this.isLoading.set(false);
                notifyViewState(queryObj.isFirstLoad, false, false);
                return;
            }

            this.logEvent(NewMediaApplication.getInst(), "load_status", category + "_" + actionType + "_done", 0L, android.arch.a.a.c.a(NewMediaApplication.getInst(), queryObj));

            // A retry is wanted only when the result sets both isRetry and isNight; a retry result
            // is then merged the same way as a paged one.
            boolean retry = queryObj.isRetry && queryObj.isNight;
            boolean paged = queryObj.isPaged || retry;

            // Captured before merging; a list showing placeholders counts as empty here.
            boolean empty = isListEmpty();
            // Ad cells that must be hidden are dropped before the result is merged through
            // ArticleAppData.mergeCellRefs.
            removeHiddenCells(queryObj.itemListA);
            List<CellRef> items = ArticleAppData.obtainInstance().mergeCellRefs(queryObj.itemListA);

            new ArrayList<CellRef>();
            this.placeHolderCleared = false;
            // Real results replace the placeholder rows; placeHolderCleared marks that the list
            // changed.
            if (this.showingPlaceHolder) {
                cellList.clear();
                this.placeHolderCleared = true;
                this.showingPlaceHolder = false;
            }
            // Read-time bookkeeping for non-empty results. Unless isNight, tempReadTime is the
            // current time. For a query with a positive startTime, or with both startTime and
            // endTime at 0, and with local caching on, the old lastReadTime moves into
            // prevReadTime and the new time becomes lastReadTime. Both are then saved as this
            // category's last-read item. Example: lastReadTime 5000 at time 9000 stores time 5000
            // and nextBehotTime 9000.
            if (!items.isEmpty()) {
                long tempReadTime = queryObj.lastReadTime;
                if (!queryObj.isNight) {
                    tempReadTime = System.currentTimeMillis();
                    if ((queryObj.startTime > 0 || queryObj.startTime == 0 && queryObj.endTime ==
                            0) && isLocalCacheEnabled()) {
                        // A zero lastReadTime is not shifted, so prevReadTime keeps its older
                        // value.
                        if (this.lastReadTime > 0L) {
                            this.prevReadTime = this.lastReadTime;
                        }
                        this.lastReadTime = tempReadTime;

                        // drop the stored last read cell of this category
                        LastReadDataManager clearManager = android.arch.a.a.c.k();
                        String clearCategory = this.params.key;
                        if (!StringUtils.isEmpty(clearCategory)) {
                            Logger.d("LastReadDataManager", "clearLastReadCell:" + clearCategory);
                            // The entry is first nulled and the whole map written, then the new
                            // item is put under the same key and the map written again.
                            if (clearManager.lastReadMap.containsKey(clearCategory)) {
                                clearManager.lastReadMap.put(clearCategory, null);
                            }
                            SharedPreferences.Editor editor = clearManager.prefs.edit();
                            editor.putString("sp_key_last_read", LastReadDataManager.serializeAll(clearManager.lastReadMap));
                            SharedPrefsEditorCompat.apply(editor);
                        }

                        // store the new last read cell of this category
                        LastReadDataManager setManager = android.arch.a.a.c.k();
                        String setCategory = this.params.key;
                        long readTime = this.prevReadTime;
                        boolean isPreload = queryObj.isPreload;
                        long startTime = queryObj.startTime;
                        long nextBehotTime = this.lastReadTime;
                        long requestFlag = queryObj.queryId;
                        // The new item is stored only for a non-empty key and a non-negative
                        // prevReadTime.
                        if (!StringUtils.isEmpty(setCategory) && readTime >= 0L) {
                            Logger.d("LastReadDataManager", "setLastestReadCell;category:" + setCategory + ";readTime:" + readTime);
                            LastReadDataManager.LastReadItem readItem = new LastReadDataManager.LastReadItem();
                            readItem.time = readTime;
                            readItem.categoryId = setCategory;
                            readItem.clickable = isPreload;
                            readItem.behotTime = startTime;
                            readItem.nextBehotTime = nextBehotTime;
                            readItem.cursor = requestFlag;
                            setManager.lastReadMap.put(setCategory, readItem);
                            SharedPreferences.Editor editor = setManager.prefs.edit();
                            editor.putString("sp_key_last_read", LastReadDataManager.serializeAll(setManager.lastReadMap));
                            SharedPrefsEditorCompat.apply(editor);
                        }
                    }
                }
                // The category refresh time is the current time, or for night results the query's
                // lastReadTime, and is skipped when that is 0.
                if(tempReadTime > 0L) {
                    ArticleAppData.obtainInstance().setCategoryRefreshTime(this.params.source,
                            tempReadTime);
                }
            } else if (isRefreshing.get()&& !queryObj.isNight) {
                ArticleAppData.obtainInstance().setCategoryRefreshTime(this.params.source,
                        System.currentTimeMillis());
            }

            boolean loadMoreFlag;
            // Refreshing
            if(this.isRefreshing.get()) {
                this.isRefreshing.set(false);
                headers = 0;
                // For the first fill of an empty list with a known last read time, a requested
                // retry is dropped when the last read is within the category refresh interval,
                // which is in seconds. Example: interval 600 is 600000 ms, so a read 300000 ms ago
                // cancels the retry. A retry is also dropped when the last APN time is under 10 s
                // old, and that time is then updated. Type 2 feeds always retry in this case.
                if (empty && !items.isEmpty() && queryObj.lastReadTime > 0) {
                    long mCurrentTime = System.currentTimeMillis();
                    long lastTime = ArticleAppData.obtainInstance().getCategoryRefreshInterval();
                    long lastReadTime = queryObj.lastReadTime;
                    Logger.d("FeedDataProvider", "lastTime is " + lastReadTime + " and " +
                            "interval is " + (lastTime * 1000) + " and ? " + (mCurrentTime -
                            lastReadTime));
                    if (mCurrentTime - lastReadTime < lastTime * 1000) {
                        retry = false;
                        Logger.d("FeedDataProvider", "lastTime is " + lastReadTime + " and " +
                                "interval is "+(lastTime * 1000));
                    }

                    if (retry) {
                        ArticleAppData.obtainInstance();
                        long lastApnTime = ArticleAppData.getLastApnTime();
                        if (mCurrentTime - lastApnTime < 10000L) {
                            Logger.d("FeedDataProvider", "lastApnTime is " + lastReadTime + " and "
                                    + "interval is 10s");
                            retry = false;
                            ArticleAppData.obtainInstance();
                            ArticleAppData.updateLastApnTime();
                        }
                    }
                    if(this.params.type == 2) {
                        retry = true;
                    }
                }

                // When cells are already listed and new ones arrived for a top refresh, meaning
                // startTime is 0 or less or a header result that is not paged, headers counts the
                // cells of the c helper's returned list minus those already read. The count never
                // goes below 0, and cellList is cleared so only new items remain.
                if(!isListEmpty() && !items.isEmpty()
                        && (queryObj.startTime <= 0L || !queryObj.isPaged && queryObj.hasHeader)) {
                    List<CellRef> duplicates = android.arch.a.a.c.a(this.cellList, items, false);
                    headers = duplicates.size();
                    for(CellRef duplicate : duplicates) {
                        if(duplicate.article != null && duplicate.article.mReadTimestamp > 0L) {
                            headers -= 1;
                        }
                    }
                    if(headers < 0) {
                        headers = 0;
                    }
                    cellList.clear();
                    effect = true;
                }

                // After clearing, an empty list sets state 0 when (paged ? user logged in : result
                // has header), else 1. A non-empty list replaces items with the c helper's result
                // and counts unread cells in it as headers.
                if(isListEmpty()) {
                    if (paged ? AccountSession.getInstance().
                            isLogin: queryObj.hasHeader) {
                        this.listStatus.get().state = 0;
                    } else {
                        this.listStatus.get().state = 1;
                    }
                } else {
                    items = android.arch.a.a.c.a(this.cellList, items, false);
                    effect = true;
                    headers = items.size();

                    for(CellRef cell : items) {
                        if (cell.article != null && cell.article.mReadTimestamp > 0L) {
                            headers -= 1;
                        }
                    }
                    if(headers < 0) {
                        headers = 0;
                    }
                    listStatus.get().markState(queryObj.hasHeader);
                }
                int listSize = items.size();

                // lastLoadTime only moves forward; requestRefresh uses it as a lower bound for
                // maxBehotTime, and once it is positive local cache reads are never asked for
                // again.
                if(this.listStatus.get().lastLoadTime < queryObj.firstTime) {
                    this.listStatus.get().lastLoadTime = queryObj.firstTime;
                }

                // Refresh with nothing to show: a non-paged result shows the result's ad or the
                // empty-state tip. A paged result on an empty list turns off canRefresh, which
                // makes shouldLoad refuse loads while offline. The method returns here, so no
                // retry refresh is started.
                if(listSize <= 0) {
                    if(empty && queryObj.secondTime > 0L) {
                        this.listStatus.get().lastRefreshTime = queryObj.secondTime;
                    }
                    if(!queryObj.isPaged) {
                        if(this.viewRef.get() != null) {
                            if(queryObj.adInfo != null) {
                                TipInfo tipInfo = TipInfo.of(null);
                                tipInfo.ad = queryObj.adInfo;
                                this.tipInfo.set(tipInfo);
                            } else {
                                TipInfo tipInfo = TipInfo.of(null);
                                tipInfo.ad = null;
                                tipInfo.isEmptyState = true;
                                this.tipInfo.set(tipInfo);
                            }
                        }
                    } else if(empty) {
                        this.listStatus.get().canRefresh = false;
                    }
                    if(effect || (this.showingPlaceHolder || this.placeHolderCleared)) {
                        getViewCount();
                    }

                    // Only feeds with a position, or results for the category named "关注", tell the
                    // page about a working network while their list stays empty.
                    if(viewRef.get() != null && (this.params.position != -1
                            || "关注".equals(queryObj.categoryName))) {

                        if(isListEmpty() && NetworkUtils.getNetworkType(NewMediaApplication.getInst
                                ()) != NetworkType.NONE) {
                            viewRef.get().onNetworkRecovered();
                        }
                    }
                    listStatus.notifyChange();
                    isLoading.set(false);
                    notifyViewState(queryObj.isFirstLoad, false, false);
                    return;
                }

                boolean showTip = false;
                // An ad in the result becomes the tip with the new-item count, and then no "new
                // items" tip is shown.
                if(queryObj.adInfo != null) {
                    TipInfo tipInfo = TipInfo.of(null);
                    tipInfo.ad = queryObj.adInfo;
                    tipInfo.count = listSize;
                    this.tipInfo.set(tipInfo);
                    showTip = true;
                }
                // With the clear-refresh setting on, cachedCells is rebuilt from the c helper's
                // result over the old cached cells and the new items, and cellList is emptied.
                // With the clear-all setting instead, cachedCells becomes just the new items.
                // Under either setting old cells are not put back below the new ones.
                if(ArticleAppData.obtainInstance().getAbSettings().isFeedClearRefreshEnable()) {
                    ArrayList<CellRef> clearedCells = new ArrayList<>(this.cachedCells);
                    List<CellRef> cachedCells = android.arch.a.a.c.a(clearedCells, items, false);
                    this.cachedCells.clear();
                    this.cachedCells.addAll(cachedCells);
                    cachedCells.addAll(clearedCells);
                    this.cellList.clear();
                } else {
                    if(ArticleAppData.obtainInstance().getAbSettings().isFeedClearAllRefreshEnable()) {
                        this.cachedCells.clear();
                        this.cachedCells.addAll(items);
                        this.cellList.clear();
                    }
                }
                // New items go in front of the existing cells; cellList is refilled from items
                // further down. Example: new [n1, n2] over [o1, o2, o3] gives [n1, n2, o1, o2,
                // o3].
                items.addAll(this.cellList);
                this.cellList.clear();
                if(paged) {
                    FeedPresenterState listStatus = this.listStatus.get();
                    // loading stays false only for a top result that filled an empty list; paged
                    // refreshes always reopen refresh and load-more.
                    boolean loading = empty && queryObj.isTop ? false : true;
                    listStatus.loading = loading;
                    this.listStatus.get().canRefresh = true;
                    this.listStatus.get().hasMore = true;
                } else {
                    // headers is clamped to 0..listSize before it is shown as the "updated" count.
                    if(headers < 0 || headers > listSize) {
                        headers = listSize;
                    }
                    if(!showTip) {
                        // The update-count tip is skipped for favorites and when no page is
                        // attached.
                        if(headers > 0 && !this.params.isFavorite && viewRef.get() != null) {
                            this.tipInfo.set(TipInfo.of(String.format(getResourceString(R.string.pattern_update), Integer.valueOf(headers))));
                        }
                    }
                    if(queryObj.hasHeader) {
                        this.listStatus.get().loading = false;
                        this.listStatus.get().canRefresh = true;
                        this.listStatus.get().hasMore = true;
                    }
                }
                if(queryObj.secondTime > 0L) {
                    this.listStatus.get().lastRefreshTime = queryObj.secondTime;
                }
                // Refreshes never stamp lastRefreshTime through updateRefreshTime below.
                loadMoreFlag = false;
            } else {
                // Load-more: a paged result turns canRefresh on or off by whether new items came,
                // and marks loading when they did. A non-paged result takes hasMore from hasHeader
                // and stores the query offset for the next page.
                boolean ignorePlaceholder = queryObj.isPaged || queryObj.isNight;
                items = android.arch.a.a.c.a(this.cellList, items, ignorePlaceholder);
                if(queryObj.isPaged) {
                    boolean notEmpty = !items.isEmpty();
                    loadMoreFlag = notEmpty;
                    this.listStatus.get().canRefresh = notEmpty;
                    if(notEmpty) {
                        this.listStatus.get().loading = true;
                    }
                } else {
                    loadMoreFlag = queryObj.hasHeader;
                    this.listStatus.get().hasMore = loadMoreFlag;
                    this.listStatus.get().markState(queryObj.hasHeader);
                    offset = queryObj.offset;
                }
                if(queryObj.secondTime > 0L) {
                    // lastRefreshTime moves back to the older secondTime, or to any secondTime
                    // when the load-more-new-data setting is on.
                    if (this.listStatus.get().lastRefreshTime > queryObj.secondTime ||
                            ArticleAppData.obtainInstance().getAbSettings().isFeedLoadMoreNewData()) {
                        this.listStatus.get().lastRefreshTime = queryObj.secondTime;
                    }
                }
            }
            if(!items.isEmpty()) {
                this.cellList.addAll(items);
                getViewCount();
            } else {
                // An empty load-more stamps lastRefreshTime when it was paged and had items
                // (loadMoreFlag), otherwise resets it to 0.
                updateRefreshTime(loadMoreFlag);
                getViewCount();
            }
            // Cached results leave extraCells untouched.
            if(queryObj.items != null && !queryObj.isFromCache) {
                this.extraCells.clear();
                this.extraCells.addAll(queryObj.items);
            }
            this.listStatus.notifyChange();
            // isLoading must be false before the retry below, or shouldLoad would refuse it.
            this.isLoading.set(false);
            // Online retry: placeholders are shown and a new refresh starts at once with code 0,
            // which requestRefresh treats as enter-auto. success is true only when no page is
            // attached, which suppresses shouldLoad's tips. checkState is false because
            // requestRefresh raises the sequence itself.
            if(retry && NetworkUtils.getNetworkType(NewMediaApplication.getInst()) != NetworkType
                    .NONE) {
                this.retryPending = false;
                this.isRefreshing.set(true);
                StatusResult statusResult = StatusResult.of(0, "");
                statusResult.success = this.viewRef.get() == null;
                showPlaceHolder();
                requestRefreshChecked(statusResult, false);
            } else {
                // Offline, the wanted retry is kept in retryPending for the page to act on later.
                this.retryPending = retry;
                if(!isListEmpty()){
                    // For paged or retry results in the "关注" source, a stored category value that
                    // is a positive number starts another refresh while the network is up.
                    // Example: "3" refreshes, "0" does not, and a digit string too long for an int
                    // throws NumberFormatException, which is only logged. Code 0 makes
                    // requestRefresh replace the "auto" message with "enter_auto".
                    if(queryObj.isPaged || queryObj.isRetry) {
                        ArticleAppData mgr = ArticleAppData.obtainInstance();
                        if (mgr != null && "关注".equals(this.params.source)) {
                            String isNew = mgr.getCategoryData(this.params.source, true, false, false);
                            try {
                                if (!StringUtils.isEmpty(isNew) && TextUtils.isDigitsOnly(isNew) && Integer
                                        .parseInt(isNew) > 0 && NetworkUtils.isNetworkAvailable(
                                        NewMediaApplication.getInst())) {
                                    this.requestRefreshChecked(StatusResult.of(0, ("auto")), true);
                                }
                            } catch(NumberFormatException e) {
                                Logger.d("tip format exception");
                            }
                        }
                    }
                    // The newest lastLoadTime is saved per source after every successful result
                    // that leaves cells in the list.
                    long mLastBehotTime = this.listStatus.get().lastLoadTime;
                    ArticleAppData.obtainInstance().setCategoryBehotTime(this.params.source,
                            mLastBehotTime);
                }
            }
            notifyViewState(queryObj.isFirstLoad, retry, true);
        }

    }


    /**
     * Public methods
     */

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public final boolean shouldLoad(boolean checkState, boolean success) {
        // Decides whether a load may start, and may mark it as a refresh. Any load already in
        // progress blocks, with a loading tip unless success is set. checkState or an empty list
        // turns the load into a refresh. Offline, a refresh proceeds only on an empty list with
        // canRefresh, and a load-more only with canRefresh. Online, a load-more needs hasMore.
        // success set suppresses the tips.
        if(this.params == null) {
            return false;
        }

        if(this.isLoading.get()) {
            if (!success) {
                this.tipInfo.set(TipInfo.of(getResourceString(R.string.ss_hint_loading)));
            }
            return false;
        }

        if(checkState) {
            this.isRefreshing.set(true);
        }

        if(isListEmpty()) {
            this.isRefreshing.set(true);
        }

        if(NetworkUtils.getNetworkType(NewMediaApplication.getInst()) == NetworkType.NONE) {
            if(this.isRefreshing.get()) {
                // Offline refreshes of a non-empty list, or of an empty list that can't refresh,
                // are cancelled; notifyChange on isLoading prompts observers even though its value
                // did not change.
                if(!isListEmpty() || (isListEmpty() && !listStatus.get().canRefresh)) {
                    isRefreshing.set(false);
                    isLoading.notifyChange();
                    if(!success) {
                        this.tipInfo.set(TipInfo.of(getResourceString(R.string.network_unavailable)));
                    }
                    return false;
                }
            } else {
                if(!listStatus.get().canRefresh) {
                    return false;
                }
            }
        } else {
            if(!(this.isRefreshing.get()) && !(listStatus.get().hasMore)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns params.author, or an empty string before params is set.
     */
    public final String getRefer() {
        return this.params != null ? this.params.author : "";
    }

    /**
     * Logs an old-style category event through logEvent, so it is queued while events are
     * deferred. "__all__" uses tag "new_tab" with the bare action; other keys use "category" with
     * action_key, for example "refresh_pull_video" for key "video". Extra fields carry the key,
     * params.type as refer and the concern id.
     */
    public final void reportCategoryEvent(String action) {
        String tag = "new_tab";
        String label = action;
        if (!"__all__".equals(this.params.key)) {
            tag = "category";
            if (this.params.key != null) {
                label = action + "_" + this.params.key;
            }
        }
        JsonParams params = new JsonParams();
        params.putObject("category_id", this.params.key);
        params.putInt("refer", this.params.type);
        params.putObject("concern_id", concernId.get());
        logEvent(NewMediaApplication.getInst(), tag, label, 0L, params.mJson);
    }

    /**
     * Returns true once more than 500 ms have passed since lastRefreshTime, and always when it is
     * 0.
     */
    public final boolean isRefreshThrottled() {
        return System.currentTimeMillis() - lastRefreshTime > 500L;
    }

    /**
     * Only when both placeholder settings are on, saves the real cells to placeHolderBackup and
     * fills the list with six CellRef(-10) rows. showingPlaceHolder then makes isListEmpty report
     * true until a result replaces or restores the list.
     */
    public final void showPlaceHolder() {
        if (ArticleAppData.obtainInstance().getAbSettings().isShowPlaceHolder()) {
            if (ArticleAppData.obtainInstance().getAbSettings().isFeedClearAllRefreshEnable()) {
                placeHolderBackup.clear();
                placeHolderBackup.addAll(cellList);
                cellList.clear();
                for (int i = 0; i < 6; i++) {
                    cellList.add(new CellRef(-10));
                }
                getViewCount();
                listStatus.notifyChange();
                showingPlaceHolder = true;
            }
        }
    }


    /**
     * Placeholder rows don't count as content, so a list showing them is treated as empty by
     * shouldLoad, requestRefresh and result merging.
     */
    public final boolean isListEmpty() {
        return cellList.isEmpty() || showingPlaceHolder;
    }

}
