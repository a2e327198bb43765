/*
 * Keeps the list of video channels as a process-wide singleton. The list starts with one fixed
 * default entry and is then filled from a JSON copy cached in shared preferences and from a
 * network fetch. The cache load and the fetch run on background threads, and each posts its result
 * to a main-looper handler, so the category map is rebuilt on the main thread. When the cache has
 * been handled, listeners are notified and a network pull starts. A successful pull replaces the
 * map, saves the raw JSON as the new cache and notifies listeners again.
 */
package com.ss.android.article.base.feature.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;

import com.bytedance.article.common.monitor.ExceptionReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.collection.b;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoCategoryManager implements WeakHandler.IHandler {

    /**
     * Message codes handled by handleMsg; the error code falls through into the response case.
     */
    private static final int MSG_CATEGORY_RESPONSE = 10;
    private static final int MSG_CATEGORY_ERROR = 11;
    private static final int MSG_LOAD_LOCAL = 100;
    private static final String TAG = "VideoCategoryManager";
    private static final long RETRY_INTERVAL = 30000; //30s
    private static final long REFRESH_INTERVAL = 7200000; //2h
    private static final long APP_START_INTERVAL = 3600000; //1h

    private static volatile VideoCategoryManager sInstance;
    /**
     * Entries put first into mAllMap on every rebuild. A cached or fetched entry with the same key
     * replaces the value, but the LinkedHashMap keeps the default's position at the front.
     */
    private final Map<String, ConcernCategory> mDefaultAllMap = new LinkedHashMap<String, ConcernCategory>();
    private final Map<String, ConcernCategory> mAllMap = new LinkedHashMap<String, ConcernCategory>();
    private b<CategoryManager.CategoryListener> mClients = new b();
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);

    private Context mContext;
    
    private boolean localLoaded = false;
    private boolean localLoading = false;
    private long refreshTime = 0;
    /**
     * Set when a pull starts while the network is up; tryRefresh refuses another pull within
     * RETRY_INTERVAL of it.
     */
    private long retryTime = 0;
    private boolean loading = false;
    /**
     * Incremented per pull and carried by the request; handleResponse drops any reply whose id
     * differs.
     */
    private int reqId = 0;

    /**
     * Double-checked locking on the volatile field, so the constructor, and the cache load it
     * starts, runs once per process.
     */
    public static VideoCategoryManager getInstance() {
        if (sInstance == null) {
            synchronized (VideoCategoryManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoCategoryManager();
                }
            }
        }

        return sInstance;
    }
    
    /**
     * initDefaultMap also seeds mAllMap, so getAllCategory returns the default entry before the
     * background cache load reports back.
     */
    private VideoCategoryManager() {
        mContext = AbsApplication.getInst();
        initDefaultMap();
        tryLoadLocalData();
    }
    
    public void addWeakClient(CategoryManager.CategoryListener listener) {
        mClients.a(listener);
    }

    /**
     * Runs on the loader thread and posts the map even when it is empty, because handleMsg is what
     * clears localLoading and sets localLoaded.
     */
    void doLoadLocal() {
        Map<String, ConcernCategory> map = loadLocalData();
        mHandler.obtainMessage(MSG_LOAD_LOCAL, map).sendToTarget();
    }

    /**
     * Runs on a worker thread. Only a non-empty body whose "message" equals "success" counts. Its
     * "data" array is parsed into the request's own map, saved under the key loadLocalData reads,
     * and stamped with the current time. Any other body, or any thrown error, including getString
     * failing on a missing "message", ends in the error post.
     */
    final void doRefresh(CategoryManager.CategoryRequest query) {
        try {
            if (Logger.debug()) {
                Logger.d(TAG, "refresh category now.");
            }

            String resp = NetworkUtils.executeGet(-1, ArticleApiUrls.VIDEO_CATEGORY);
            if (!StringUtils.isEmpty(resp)) {
                JSONObject json = new JSONObject(resp);
                String msg = json.getString("message");
                if ("success".equals(msg)) {
                    JSONArray array = json.optJSONArray("data");
                    CategoryManager.parseCategories(query.categories, array, true);

                    CategoryPrefs.init();
                    SharedPreferences.Editor editor = CategoryPrefs.getEditor("tt_lite_category");
                    editor.putString(CategoryPrefs.getKey("tt_lite_category", "video_category_list"), array.toString());
                    SharedPrefsEditorCompat.apply(editor);
                    query.timestamp = System.currentTimeMillis();
                    mHandler.obtainMessage(MSG_CATEGORY_RESPONSE, query).sendToTarget();
                    return;
                }
                Logger.w(TAG, "get category list error: " + resp);
            }
        } catch (Throwable e) {
            ExceptionReporter.report(mContext, e);
        }
        // Reached on every path but success, so the loading flag set by pullRefresh is still
        // cleared on failure.
        mHandler.obtainMessage(MSG_CATEGORY_ERROR, query).sendToTarget();
    }

    /**
     * Runs before each notification, so the "hotsoon" key is hidden whichever source added it.
     */
    private void filterChannel() {
        mAllMap.remove("hotsoon");
    }

    /**
     * A null or empty cache leaves the current map as it is. Otherwise the map is rebuilt with the
     * defaults first and the cached entries after them.
     */
    private void handleLocalData(Map<String, ConcernCategory> map) {
        if (map != null && (!map.isEmpty())) {
            mAllMap.clear();
            mAllMap.putAll(mDefaultAllMap);
            mAllMap.putAll(map);
        }
    }

    /**
     * Replies with another request id are ignored entirely. A matching failed or empty reply still
     * clears loading and copies the request's timestamp, but keeps the current categories and
     * notifies no one.
     */
    private void handleResponse(boolean success, CategoryManager.CategoryRequest query) {
        if (query == null || query.requestId != reqId) {
            return;
        }
        loading = false;
        this.refreshTime = query.timestamp;
        if (success && !query.categories.isEmpty()) {
            mAllMap.clear();
            mAllMap.putAll(mDefaultAllMap);
            mAllMap.putAll(query.categories);
            notifyRefresh(true);
        }
    }

    private void initDefaultMap() {
        mDefaultAllMap.put("k_video_new", new ConcernCategory("k_video_new",
                mContext.getString(R.string.category_all)));
        mAllMap.putAll(mDefaultAllMap);
    }

    /**
     * A missing cache yields an empty map, and a parse error is only logged, so callers get a map
     * rather than an exception.
     */
    private Map<String, ConcernCategory> loadLocalData() {
        Map<String, ConcernCategory> map = new LinkedHashMap<String, ConcernCategory>();
        CategoryPrefs.init();
        String list = CategoryPrefs.getString("tt_lite_category", "video_category_list", null);
        if (!StringUtils.isEmpty(list)) {
            try {
                JSONArray array = new JSONArray(list);
                CategoryManager.parseCategories(map, array, false);
            } catch (Exception e) {
                Logger.e(TAG, "exception in loadLocalData : " + e.toString());
            }
        }

        return map;
    }

    public void notifyRefresh() {
        notifyRefresh(false);
    }

    /**
     * Each non-null element from mClients' iterator is called. The no-argument form passes false,
     * and handleResponse passes true.
     */
    public void notifyRefresh(boolean firstTime) {
        filterChannel();
        Iterator clientsIterator = mClients.iterator();
        while (clientsIterator.hasNext()) {
            CategoryManager.CategoryListener listener = (CategoryManager.CategoryListener) clientsIterator.next();
            if (listener != null)
                listener.onCategoryListRefreshed(firstTime);
        }
    }

    public void removeWeakClient(CategoryManager.CategoryListener listener) {
        if (listener != null)
            mClients.b(listener);
    }

    /**
     * Does nothing while a pull is outstanding, which also keeps reqId matching the only pending
     * request. When offline, retryTime is not advanced but the fetch still starts.
     */
    private void pullRefresh() {
        if (loading) {
            return;
        }

        reqId++;
        CategoryManager.CategoryRequest request = new CategoryManager.CategoryRequest(reqId);
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            retryTime = System.currentTimeMillis();
        }
        loading = true;
        CategoryFetchRunnable runnable = new CategoryFetchRunnable(this, request);
        new ThreadPlus(runnable, "CategoryList-Thread", true).start();
    }

    /**
     * Blocks a second load while one is running or after one has finished. Both flags change back
     * only when the main thread handles MSG_LOAD_LOCAL.
     */
    private void tryLoadLocalData() {
        if (localLoaded || localLoading) {
            return;
        }

        localLoading = true;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                doLoadLocal();
            }
        };
        new ThreadPlus(runnable, 	"VideoCategory-LoadLocalData-Thread", false).start();
    }

    /**
     * Checks gates in order. The time since refreshTime must reach 1 h on app start or 2 h
     * otherwise. Then 30 s must have passed since the last pull with network, and an offline call
     * goes on only if the cache has not loaded yet. For example, with appStart true and
     * refreshTime 40 min ago, 2,400,000 < 3,600,000, so it returns. If the cache has not loaded,
     * it loads it, and that load pulls afterwards.
     */
    public void tryRefresh(boolean appStart) {
        long now = System.currentTimeMillis();
        long interval;
        if (appStart) {
            interval = APP_START_INTERVAL;
        } else {
            interval = REFRESH_INTERVAL;
        }

        if (Logger.debug()) {
            Logger.d(TAG, "interval=" + interval / 1000);
        }
        if (now - refreshTime < interval) {
            if (Logger.debug()) {
                Logger.d(TAG, "do not refresh category now. count down " + (interval - now + refreshTime) / 1000 + "s.");
            }
            return;
        }

        if (Logger.debug()) {
            Logger.d(TAG, "more " + (now - refreshTime - interval) / 1000 + "s.");
        }

        if (now - retryTime < RETRY_INTERVAL) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(mContext) && localLoaded) {
            return;
        }

        if (!localLoaded) {
            tryLoadLocalData();
        } else {
            pullRefresh();
        }
    }


    /**
     * Returns the live map, not a copy, so its contents change whenever it is rebuilt on the main
     * thread.
     */
    public Map<String, ConcernCategory> getAllCategory(){
        return mAllMap;
    }

    @Override
    public void handleMsg(Message msg) {
        boolean isSuccess = true;
        switch(msg.what){
            case MSG_CATEGORY_ERROR:
                isSuccess = false;
            case MSG_CATEGORY_RESPONSE:
                if (msg.obj instanceof CategoryManager.CategoryRequest) {
                    handleResponse(isSuccess, (CategoryManager.CategoryRequest) msg.obj);
                }
                break;
            case MSG_LOAD_LOCAL:
                Map<String, ConcernCategory> map = null;
                if (msg.obj instanceof Map) {
                    map = (Map<String, ConcernCategory>) msg.obj;
                }

                // Listeners see the cached or default categories first. The pull then starts
                // without tryRefresh's time gates.
                handleLocalData(map);
                localLoaded = true;
                localLoading = false;
                notifyRefresh();
                pullRefresh();
                break;
        }
    }
}
