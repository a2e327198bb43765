/*
 * Keeps the app's news channel lists in one process-wide instance: every known category, the
 * user's selected ones in display order, and built-in defaults. Startup loads the stored lists on
 * a background thread. handleMsg runs on the main looper and applies that result (message 100),
 * then asks the server for a fresh list. A reply (10 or 11) is accepted only when its requestId
 * matches requestSeq. reorderCategories is the shared step that moves the chosen keys to the front
 * of currentCategories, rebuilds selectedCategories and saves their keys to preferences. Listeners
 * are told when the list is refreshed or a category is subscribed.
 */
package com.ss.android.article.base.feature.category.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryManager implements WeakHandler.IHandler {
    /**
     * Writes a JSON string of category keys into the tt_lite_category preferences, under the key
     * getCategoryKey gives for the type. Nothing is written when that key is null or empty, when
     * no argument is passed, or when the first argument is null.
     */
    final class SaveCategoriesTask extends AsyncTask<String, Void, Void> {
        private String prefKey;

        public SaveCategoriesTask(Integer type) {
            this.prefKey = CategoryManager.getCategoryKey(type.intValue());
        }

        @Override
        protected Void doInBackground(String... params) {
            if (!(StringUtils.isEmpty(this.prefKey) || params == null || params.length <= 0)) {
                String categoriesJson = params[0];
                if (categoriesJson != null) {
                    CategoryPrefs.ensureInit();
                    SharedPreferences.Editor editor = CategoryPrefs.getEditor("tt_lite_category");
                    editor.putString(CategoryPrefs.getKey("tt_lite_category", this.prefKey), categoriesJson);
                    SharedPrefsEditorCompat.apply(editor);
                }
            }
            return null;
        }
    }

    /**
     * Snapshot built by readLocalCategoryData and applied by applyCategoryData: parsed categories
     * keyed by category key, the subscribed keys in display order, and the stored version.
     */
    static final class CachedCategories {
        public Map<String, ConcernCategory> categories = new LinkedHashMap();
        public List<String> subscribedIds = new ArrayList();
        public String version;
    }

    /**
     * One server sync. requestSeq stamps requestId so that handleMsg can drop replies to older
     * requests. Before sending, categories holds the current selection; handleMsg reads
     * categories, version and timestamp as the reply.
     */
    public static final class CategoryRequest {
        public String city;
        public final Map<String, ConcernCategory> categories = new LinkedHashMap();
        public final int requestId;
        public long timestamp;
        public String version;

        public CategoryRequest(int requestId) {
            this.requestId = requestId;
        }
    }

    /**
     * Within this class, onCategoryListRefreshed receives true only after handleMsg merges a
     * successful, non-empty server reply.
     */
    public interface CategoryListener {
        void onCategoryBadgeChanged();

        void onCategoryListRefreshed(boolean z);

        void onCategorySubscribed(ConcernCategory concernCategory);
    }

    private static CategoryManager instance = null;
    public String categoryVersion;
    /**
     * Bound to the main looper, so handleMsg and every map update it makes run on the main thread.
     */
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    public com.bytedance.common.utility.collection.b<CategoryListener> listeners = new com.bytedance.common.utility.collection.b<>();
    /**
     * Copy of all built-in channels taken in the constructor; it is selected when there is no
     * stored subscription or the server flags nothing to select.
     */
    private final Map<String, ConcernCategory> defaultCategories = new LinkedHashMap();
    /**
     * Built-in channel list; readLocalCategoryData serializes it as the default stored list when
     * preferences hold none.
     */
    public final Map<String, ConcernCategory> allCategories = new LinkedHashMap();
    /**
     * Every known category in display order; reorderCategories places the selected keys first.
     */
    public final Map<String, ConcernCategory> currentCategories = new LinkedHashMap();
    /**
     * The user's channels in display order. Whenever rebuildSelected fills it, __all__ comes
     * first, or second behind the 关注 entry when the subscription contains that key.
     */
    public final Map<String, ConcernCategory> selectedCategories = new LinkedHashMap();
    private Map<String, ConcernCategory> cachedCategories = new LinkedHashMap();
    public final Map<String, ConcernCategory> pendingCategories = new LinkedHashMap();
    public final Map<String, ConcernCategory> extraCategories = new LinkedHashMap();
    public final Context appContext;
    public ArticleAppData appConfig;
    private ConcernCategory allCategory;
    private ConcernCategory concernCategory;
    public final ConcernCategory huoshanCategory;
    private boolean localDataLoaded = false;
    private boolean localDataLoading = false;
    private long lastRefreshTime = 0;
    private long lastRequestTime = 0;
    /**
     * Incremented for each request; only the reply whose requestId equals the current value is
     * applied.
     */
    public int requestSeq = 0;
    public long lastSyncTime = 0;
    /**
     * Stays -1 until setMaxCategoryCount stores a value of at least 1.
     */
    public int maxCategoryCount = -1;
    /**
     * Makes the first refreshIfStale call use a one-hour interval instead of two hours.
     */
    private boolean firstRefresh = true;

    /**
     * Builds the built-in lists, then starts the background load of stored data. cachedCategories
     * is filled before the remaining built-ins are added, so it holds only __all__ and
     * k_video_new. defaultCategories copies allCategories after all nine built-ins are in.
     */
    private CategoryManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.appConfig = ArticleAppData.obtainInstance();
        this.allCategory = new ConcernCategory("__all__", this.appConfig.getAppSettings().getRecommendCategoryName(), "6286225228934679042");
        this.concernCategory = new ConcernCategory("关注", "关注", "6454692306795629069");
        this.huoshanCategory = new ConcernCategory("hotsoon_video", context.getString(R.string.main_title_huoshan_video), "6488581776355625485");
        this.cachedCategories.put("__all__", this.allCategory);
        this.allCategories.put("k_video_new", new ConcernCategory("k_video_new", this.appContext.getString(R.string.category_video)));
        this.cachedCategories.putAll(this.allCategories);
        this.allCategories.put("news_hot", new ConcernCategory("news_hot", this.appContext.getString(R.string.category_hot)));
        this.allCategories.put("news_local", new ConcernCategory("news_local", "本地"));
        this.allCategories.put("news_society", new ConcernCategory("news_society", this.appContext.getString(R.string.category_society), "6215497899397089794"));
        this.allCategories.put("news_entertainment", new ConcernCategory("news_entertainment", this.appContext.getString(R.string.category_entertainment), "6215497896830175745"));
        this.allCategories.put("组图", new ConcernCategory("组图", this.appContext.getString(R.string.category_picgroup)));
        this.allCategories.put("news_car", new ConcernCategory("news_car", this.appContext.getString(R.string.category_car), "6215497898671475202"));
        this.allCategories.put("news_sports", new ConcernCategory("news_sports", this.appContext.getString(R.string.category_sports), "6215497726554016258"));
        this.allCategories.put("novel_channel", new ConcernCategory("", "", "novel_channel", this.appContext.getString(R.string.category_novel), "", "", "https://ic.api.example/novel_channel/"));
        this.defaultCategories.putAll(this.allCategories);
        CategoryPrefs.ensureInit();
        CategoryPrefs.getString("tt_lite_category", "category_version", "0");
        loadLocalData();
    }

    /**
     * Lazily creates the single instance on the first call and keeps only the application context,
     * so later calls ignore their context argument.
     */
    public static synchronized CategoryManager getInstance(Context context) {
        CategoryManager categoryManager;
        synchronized (CategoryManager.class) {
            if (instance == null) {
                instance = new CategoryManager(context);
            }
            categoryManager = instance;
        }
        return categoryManager;
    }

    /**
     * Null input changes nothing. An empty snapshot merges the built-ins into currentCategories,
     * selects the defaults and resets the version to "0". Otherwise the stored categories replace
     * the current ones and subscribed ones get isDefault false. reorderCategories then puts the
     * subscribed keys first and rebuilds the selection without contacting the server.
     */
    private void applyCategoryData(CachedCategories cachedData) {
        if (cachedData != null) {
            if (cachedData.categories == null || cachedData.categories.isEmpty()) {
                this.currentCategories.putAll(this.allCategories);
                rebuildSelected(this.defaultCategories);
                this.categoryVersion = "0";
                return;
            }
            this.categoryVersion = cachedData.version;
            for (ConcernCategory concernItem : cachedData.categories.values()) {
                if (cachedData.subscribedIds.contains(concernItem.categoryKey)) {
                    concernItem.isDefault = false;
                }
            }
            this.currentCategories.clear();
            this.currentCategories.putAll(cachedData.categories);
            if (cachedData.subscribedIds != null && !cachedData.subscribedIds.isEmpty()) {
                reorderCategories(cachedData.subscribedIds, false);
            }
        }
    }

    /**
     * Appends each non-empty string of a JSON array to out. A parsing error is logged, and out
     * keeps whatever was added before the failure.
     */
    private static void parseJsonList(String data, List<String> out) {
        if (!StringUtils.isEmpty(data) && out != null) {
            try {
                JSONArray jsonList = new JSONArray(data);
                int size = jsonList.length();
                for (int i = 0; i < size; i++) {
                    String entry = jsonList.getString(i);
                    if (!StringUtils.isEmpty(entry)) {
                        out.add(entry);
                    }
                }
            } catch (Exception e) {
                Logger.w("CategoryManager", "exception in str2list: " + e.toString());
            }
        }
    }

    /**
     * Replaces the selection with __all__ followed by the given entries; a null or empty map
     * leaves it untouched. LinkedHashMap keeps a key's first insertion position when it is put
     * again, so keys placed at the front stay there. For {news_hot, 关注} the result is 关注, __all__,
     * news_hot, with the 关注 value taken from the input map.
     */
    private void rebuildSelected(Map<String, ConcernCategory> subscribed) {
        if (subscribed != null && !subscribed.isEmpty()) {
            if (subscribed.containsKey("关注")) {
                if (this.allCategory == null) {
                    this.allCategory = new ConcernCategory("__all__", this.appContext.getString(R.string.category_all));
                }
                this.selectedCategories.clear();
                this.selectedCategories.put(this.concernCategory.categoryKey, this.concernCategory);
                this.selectedCategories.put(this.allCategory.categoryKey, this.allCategory);
                this.selectedCategories.putAll(subscribed);
                return;
            }
            if (this.allCategory == null) {
                this.allCategory = new ConcernCategory("__all__", this.appContext.getString(R.string.category_all));
            }
            this.selectedCategories.clear();
            this.selectedCategories.put(this.allCategory.categoryKey, this.allCategory);
            this.selectedCategories.putAll(subscribed);
        }
    }

    /**
     * Replaces the map contents with the array's entries, but a null or empty array leaves the map
     * untouched. An entry needs a non-empty category and name, and the first entry for a key wins.
     * A key is marked seen even when its entry then fails isValid, so a later valid duplicate is
     * dropped too.
     */
    public static void parseCategories(Map<String, ConcernCategory> categories, JSONArray jsonArray, boolean parseTipNew) throws JSONException {
        if (categories != null && jsonArray != null) {
            int length = jsonArray.length();
            if (length > 0) {
                categories.clear();
                List<String> seenKeys = new ArrayList();
                for (int i = 0; i < length; i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    if (item != null) {
                        String categoryKey = item.optString("category");
                        String categoryId = item.optString("category_id");
                        String concernId = item.optString("concern_id");
                        String name = item.optString("name");
                        int stick = item.optInt("stick");
                        if (!StringUtils.isEmpty(categoryKey) && !StringUtils.isEmpty(name) && !seenKeys.contains(categoryKey)) {
                            seenKeys.add(categoryKey);
                            String description = item.optString("description");
                            String iconUrl = item.optString("icon_url");
                            int type = item.optInt("type");
                            String webUrl = item.optString("web_url", null);
                            ConcernCategory category = new ConcernCategory(categoryId, concernId, type, categoryKey, name, description, iconUrl, webUrl, stick);
                            category.position = item.optInt("flags");
                            if (!category.isValid()) {
                                Logger.w("CategoryManager", "invalid category_item: " + type + " " + categoryKey + " " + webUrl);
                            } else {
                                categories.put(categoryKey, category);
                                // tip_new (default true) becomes isDefault only when parseTipNew
                                // is set. default_add (default false) always becomes isHidden,
                                // which handleMsg uses to pick the keys to select.
                                if (parseTipNew) {
                                    category.isDefault = AbsApiThread.optBoolean(item, "tip_new", true);
                                }
                                category.isHidden = AbsApiThread.optBoolean(item, "default_add", false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps 0 to the preference key of the full list and 1 to that of the subscription list; any
     * other type yields null.
     */
    static String getCategoryKey(int type) {
        switch (type) {
            case 0:
                return "category_list_v2";
            case 1:
                return "subscribe_list";
            default:
                return null;
        }
    }

    /**
     * Writes the fields under the same JSON keys that parseCategories reads, so a list saved this
     * way can be parsed back by it.
     */
    private static JSONObject categoryToJson(ConcernCategory category) {
        if (category == null) {
            return null;
        }
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            jsonObj.put("category", category.categoryKey);
            jsonObj.put("category_id", category.categoryId);
            jsonObj.put("concern_id", category.categoryName);
            jsonObj.put("default_add", category.isHidden);
            jsonObj.put("description", category.tag);
            jsonObj.put("flags", category.position);
            jsonObj.put("icon_url", category.source);
            jsonObj.put("name", category.defaultName);
            jsonObj.put("tip_new", category.isDefault);
            jsonObj.put("type", category.type);
            jsonObj.put("web_url", category.extraValue);
            jsonObj.put("url", null);
        } catch (Exception e) {
            // a partially filled object is still returned
        }
        return jsonObj;
    }

    /**
     * Null input gives "[]". For news_hot and news_car the result is ["news_hot","news_car"]. An
     * empty string is returned only if building the array throws.
     */
    public static String listToJsonString(Collection<String> list) {
        try {
            JSONArray jarray = new JSONArray();
            if (list != null) {
                for (String key : list) {
                    jarray.put(key);
                }
            }
            return jarray.toString();
        } catch (Exception e) {
            Logger.w("CategoryManager", "exception in list2Str: " + e.toString());
            return "";
        }
    }

    /**
     * Returns null for a null or empty collection, which readLocalCategoryData turns into a null
     * default. Entries whose conversion yields null are skipped.
     */
    private static JSONArray categoriesToJsonArray(Collection<ConcernCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        try {
            for (ConcernCategory category : categories) {
                JSONObject jobj = categoryToJson(category);
                if (jobj != null) {
                    jsonArray.put(jobj);
                }
            }
        } catch (Exception e) {
            Logger.e("CategoryManager", "exception in list2jarray : " + e.toString());
        }
        return jsonArray;
    }

    /**
     * Starts a background sync for the current selection. Bumping requestSeq first makes any reply
     * still in flight stale. lastRequestTime is set only when the network is available, so
     * refreshIfStale's 30-second throttle counts only requests that could reach the server.
     */
    private void requestCategoryList() {
        this.requestSeq++;
        CategoryRequest request = new CategoryRequest(this.requestSeq);
        request.city = this.appConfig.localCityName;
        request.version = this.categoryVersion;
        request.categories.putAll(this.selectedCategories);
        ArticleAppData.obtainInstance();
        // When isUgcPluginMissing is true, the 关注 key is sent even if it is not selected.
        if (ArticleAppData.isUgcPluginMissing()) {
            request.categories.put("关注", new ConcernCategory("关注", "关注"));
        }
        if (NetworkUtils.isNetworkAvailable(this.appContext)) {
            this.lastRequestTime = System.currentTimeMillis();
        }
        new ThreadPlus(new CategoryRefreshTask(this, request), "CategoryList-Thread", true).start();
    }

    /**
     * Starts at most one load at a time, and none after a load has completed. handleMsg case 100
     * clears localDataLoading and sets localDataLoaded.
     */
    private void loadLocalData() {
        if (!this.localDataLoaded && !this.localDataLoading) {
            this.localDataLoading = true;
            new ThreadPlus(new CategoryLoadTask(this), "Category-LoadLocalData-Thread", false).start();
        }
    }

    /**
     * __all__ is answered from the field, so it is found even when currentCategories lacks it;
     * other unknown keys return null.
     */
    public final ConcernCategory getCategory(String categoryKey) {
        if (this.allCategory.categoryKey.equals(categoryKey)) {
            return this.allCategory;
        }
        return this.currentCategories.get(categoryKey);
    }

    /**
     * Builds the query for a sync. City, coordinates and location time are sent only when the last
     * address has both latitude and longitude. The user's city follows when it is set, then the
     * request's category keys and version.
     */
    public final ArrayList<NameValuePair> buildRequestParams(CategoryRequest info) {
        ArrayList<NameValuePair> params = new ArrayList();
        LocationHelper locHelper = LocationHelper.getInstance(this.appContext);
        Address address = locHelper.getLastAddress();
        if (!(address == null || !address.hasLatitude() || !address.hasLongitude())) {
            String city = address.getLocality();
            if (!StringUtils.isEmpty(city)) {
                params.add(new NameValuePair("city", city));
            }
            params.add(new NameValuePair("latitude", String.valueOf(address.getLatitude())));
            params.add(new NameValuePair("longitude", String.valueOf(address.getLongitude())));
            long time = locHelper.getLastLocationTime();
            // Converts milliseconds to seconds, so 5000 becomes 5. A non-positive time sends no
            // loc_time.
            if (time > 0) {
                time /= 1000;
            }
            if (time > 0) {
                params.add(new NameValuePair("loc_time", String.valueOf(time)));
            }
        }
        if (!StringUtils.isEmpty(info.city)) {
            params.add(new NameValuePair("user_city", info.city));
        }
        // keySet is a live view, so removing __all__ here also removes it from info.categories.
        Collection<String> deleteIds = info.categories.keySet();
        deleteIds.remove(this.allCategory.categoryKey);
        if (deleteIds.isEmpty()) {
            android.arch.a.a.c.c(this.appContext, "category", "sync_param_empty");
        }
        String categoryStr = listToJsonString(deleteIds);
        // When no keys are left, as with a selection of only __all__, categories is sent as "[]"
        // and version is forced to "0".
        if ((StringUtils.isEmpty(categoryStr) && StringUtils.isEmpty(info.version)) || deleteIds.isEmpty()) {
            info.version = "0";
        }
        params.add(new NameValuePair("categories", categoryStr));
        params.add(new NameValuePair("version", info.version));
        return params;
    }

    public final void notifyListRefreshed() {
        notifyCategoryListRefreshed(false);
    }

    /**
     * Saves the keys of the selection (type 1) or of the pending list (type 2) as a JSON array on
     * an AsyncTask; any other type saves nothing. An empty selection is still saved, as "[]".
     */
    public final void saveCategories(int type) {
        Collection<String> ids = null;
        switch (type) {
            case 1:
                ids = this.selectedCategories.keySet();
                break;
            case 2:
                ids = this.pendingCategories.keySet();
                break;
        }
        if (ids == null) {
            return;
        }
        if (type == 1 && ids.size() == 0) {
            android.arch.a.a.c.c(this.appContext, "category", "pref_save_empty");
            com.bytedance.common.utility.e.a(this.appContext, this.appContext.getResources().getString(R.string.category_null_error));
        }
        new SaveCategoriesTask(Integer.valueOf(type)).execute(new String[]{listToJsonString(ids)});
    }

    public final void addListener(CategoryListener listener) {
        this.listeners.a(listener);
    }

    /**
     * Null entries in the listener collection are skipped, here and in
     * notifyCategoryListRefreshed.
     */
    public final void notifyCategorySubscribed(ConcernCategory category) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            CategoryListener listener = (CategoryListener) it.next();
            if (listener != null) {
                listener.onCategorySubscribed(category);
            }
        }
    }

    /**
     * Keeps, in the given order, only ids present in currentCategories, then saves them as type 2.
     */
    public final void setPendingCategories(Collection<String> pendingIds) {
        this.pendingCategories.clear();
        for (String id : pendingIds) {
            if (this.currentCategories.containsKey(id)) {
                this.pendingCategories.put(id, this.currentCategories.get(id));
            }
        }
        saveCategories(2);
    }

    /**
     * Moves the given keys, in the given order, to the front of currentCategories, makes them the
     * selection and saves it. When notify is true it then syncs with the server. Unknown keys are
     * dropped, and __all__ is taken from the field. Current {a, b, c, d} with ids [c, __all__, x,
     * a] gives current {c, __all__, a, b, d} and selection __all__, c, a. An empty id list keeps
     * the selection but still saves it.
     */
    public final void reorderCategories(Collection<String> sortedIds, boolean notify) {
        if (sortedIds == null) {
            return;
        }
        Map<String, ConcernCategory> orderedMap = new LinkedHashMap();
        for (String categoryId : sortedIds) {
            if (this.currentCategories.containsKey(categoryId)) {
                orderedMap.put(categoryId, this.currentCategories.get(categoryId));
                this.currentCategories.remove(categoryId);
            } else if (this.allCategory.categoryKey.equals(categoryId)) {
                orderedMap.put(categoryId, this.allCategory);
            }
        }
        Map<String, ConcernCategory> allMap = new LinkedHashMap();
        allMap.putAll(orderedMap);
        allMap.putAll(this.currentCategories);
        this.currentCategories.clear();
        this.currentCategories.putAll(allMap);
        rebuildSelected(orderedMap);
        saveCategories(1);
        if (notify) {
            requestCategoryList();
        }
    }

    /**
     * Adds, in display order, the selected categories when flagMyChannel is true or the unselected
     * ones when it is false. Each added object gets isNew set to that flag, which changes the
     * shared instances.
     */
    public final void collectCategoriesByState(List<ConcernCategory> outCategories, boolean flagMyChannel) {
        for (String categoryId : this.currentCategories.keySet()) {
            if (this.selectedCategories.containsKey(categoryId) == flagMyChannel) {
                ConcernCategory category = this.currentCategories.get(categoryId);
                if (category != null) {
                    category.isNew = flagMyChannel;
                    outCategories.add(category);
                }
            }
        }
    }

    public final void notifyCategoryListRefreshed(boolean haveUnread) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            CategoryListener listener = (CategoryListener) it.next();
            if (listener != null) {
                listener.onCategoryListRefreshed(haveUnread);
            }
        }
    }

    /**
     * Position in selection order, or -1 for a null or unselected key. After rebuildSelected,
     * __all__ sits at 0, or at 1 when 关注 leads.
     */
    public final int indexOfCategory(String categoryKey) {
        if (categoryKey != null && this.selectedCategories.containsKey(categoryKey)) {
            int index = 0;
            for (String key : this.selectedCategories.keySet()) {
                if (key.equals(categoryKey)) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    /**
     * Syncs only once a server device id exists. The interval is one hour on the first call and
     * two hours afterwards, unless liteCategoryRefresh is positive; a value of 600 gives 600000
     * ms. Even after the interval, a request needs 30 seconds since the last one and either a
     * network or unfinished local data. In the latter case it loads local data, whose completion
     * in handleMsg then requests the list.
     */
    public final void refreshIfStale() {
        if (!StringUtils.isEmpty(AppLog.getServerDeviceId())) {
            long curTime = System.currentTimeMillis();
            long refreshGap = this.firstRefresh ? 3600000 : 7200000;
            // Cleared on every call that gets this far, even when no refresh follows.
            this.firstRefresh = false;
            long appRefreshInterval = ArticleAppData.obtainInstance().liteCategoryRefresh * 1000L;
            if (appRefreshInterval > 0) {
                refreshGap = appRefreshInterval;
            }
            if (Logger.debug()) {
                Logger.d("CategoryManager", "interval=" + (refreshGap / 1000));
            }
            if (curTime - this.lastRefreshTime < refreshGap) {
                if (Logger.debug()) {
                    Logger.d("CategoryManager", "do not refresh category now. count down " + (((this.lastRefreshTime + refreshGap) - curTime) / 1000) + "s.");
                }
            } else {
                if (Logger.debug()) {
                    Logger.d("CategoryManager", "more " + (((curTime - this.lastRefreshTime) - refreshGap) / 1000) + "s.");
                }
                if (curTime - this.lastRequestTime >= 30000 && (NetworkUtils.isNetworkAvailable(this.appContext) || !this.localDataLoaded)) {
                    if (!this.localDataLoaded) {
                        loadLocalData();
                    } else {
                        requestCategoryList();
                    }
                }
            }
        }
    }

    public final void removeListener(CategoryListener listener) {
        if (listener != null) {
            this.listeners.b(listener);
        }
    }

    /**
     * Appends unknown categories to the end of currentCategories. Existing keys are not
     * overwritten, and __all__, null entries and empty keys are skipped.
     */
    public final void addMissingCategories(Collection<ConcernCategory> categories) {
        for (ConcernCategory category : categories) {
            if (category != null && !StringUtils.isEmpty(category.categoryKey) && !"__all__".equals(category.categoryKey) && !this.currentCategories.containsKey(category.categoryKey)) {
                this.currentCategories.put(category.categoryKey, category);
            }
        }
    }

    /**
     * Reads the stored list, subscription and version, with the built-in list as the default list.
     * With no stored subscription, the default keys are used instead and the version becomes "0".
     */
    final CachedCategories readLocalCategoryData() {
        CachedCategories cached = new CachedCategories();
        JSONArray jarray = categoriesToJsonArray(this.allCategories.values());
        String strInitList = jarray != null ? jarray.toString() : null;
        // keySet().toString() gives bracketed, comma-separated text such as [news_hot,
        // news_local], used only as the fallback subscription.
        String defaultSelected = this.defaultCategories.keySet().toString();
        CategoryPrefs.ensureInit();
        String dataList = CategoryPrefs.getString("tt_lite_category", "category_list_v2", strInitList);
        CategoryPrefs.ensureInit();
        String subscribeData = CategoryPrefs.getString("tt_lite_category", "subscribe_list", "");
        JSONArray subscribe = new JSONArray();
        subscribe.put("__all__");
        subscribe.put("news_hot");
        String defaultVersion = "0";
        // The default version applies only when no category_version is stored. It is "2" when
        // getLastVersionCode is zero or less, "1" when that code differs from getVersionCode, and
        // "0" otherwise.
        if (this.appConfig.getLastVersionCode() <= 0) {
            defaultVersion = "2";
        } else if (this.appConfig.getLastVersionCode() != this.appConfig.getVersionCode()) {
            defaultVersion = "1";
        }
        CategoryPrefs.ensureInit();
        cached.version = CategoryPrefs.getString("tt_lite_category", "category_version", defaultVersion);
        if (!StringUtils.isEmpty(dataList)) {
            try {
                parseCategories(cached.categories, new JSONArray(dataList), false);
            } catch (Exception e) {
                Logger.e("CategoryManager", "exception in loadLocalData : " + e.toString());
            }
        }
        parseJsonList(subscribeData, cached.subscribedIds);
        if (cached.subscribedIds.isEmpty()) {
            parseJsonList(defaultSelected, cached.subscribedIds);
            cached.version = "0";
        }
        if (cached.subscribedIds != null && cached.subscribedIds.size() == 1) {
            android.arch.a.a.c.c(this.appContext, "category", "pref_read_empty");
        }
        return cached;
    }

    /**
     * Clamps the value to at least 1, so 0 or -5 store 1.
     */
    public final void setMaxCategoryCount(int maxCount) {
        this.maxCategoryCount = Math.max(1, maxCount);
    }

    /**
     * Returns null when news_local is missing or fails isValid.
     */
    public final String getLocalCategoryName() {
        ConcernCategory localCategory = getCategory("news_local");
        return (localCategory == null || !localCategory.isValid()) ? null : localCategory.getCategoryName();
    }

    public final int getAllCategoryIndex() {
        return indexOfCategory("__all__");
    }

    @Override
    public final void handleMsg(Message msg) {
        boolean success;
        // 10 and 11 carry the result of a category list request
        switch (msg.what) {
            case 10:
                success = true;
                break;
            case 11:
                success = false;
                break;
            // Local data finished loading: apply it and mark the load done so that loadLocalData
            // won't repeat it. Then notify listeners and ask the server for a fresh list.
            case 100:
                Object payload = msg.obj;
                applyCategoryData(payload instanceof CachedCategories ? (CachedCategories) payload : null);
                this.localDataLoaded = true;
                this.localDataLoading = false;
                notifyListRefreshed();
                requestCategoryList();
                return;
            case 101:
                notifyListRefreshed();
                return;
            // Rebuilds currentCategories as the selection followed by the request's categories. A
            // key in both keeps the selection's position but takes the request's object. Ignored
            // while nothing is selected.
            case 102:
                if ((msg.obj instanceof CategoryRequest) && !this.selectedCategories.isEmpty()) {
                    CategoryRequest info = (CategoryRequest) msg.obj;
                    this.currentCategories.clear();
                    this.currentCategories.putAll(this.selectedCategories);
                    this.currentCategories.putAll(info.categories);
                    notifyListRefreshed();
                    return;
                }
                return;
            default:
                return;
        }
        if (msg.obj instanceof CategoryRequest) {
            CategoryRequest request = (CategoryRequest) msg.obj;
            // A reply whose requestId differs from requestSeq belongs to a superseded request and
            // is dropped.
            if (request == null || request.requestId != this.requestSeq) {
                android.arch.a.a.c.c(this.appContext, "category", "query_invalid");
                return;
            }
            // Set before the outcome is checked, so a failed or empty reply also delays the next
            // refreshIfStale by a full interval.
            this.lastRefreshTime = request.timestamp;
            if (!success) {
                android.arch.a.a.c.c(this.appContext, "category", "response_not_ok");
            } else if (request.categories.isEmpty()) {
                android.arch.a.a.c.c(this.appContext, "category", "response_empty");
            } else {
                // Keys flagged default_add (isHidden) become the new selection. An __all__ entry
                // without a name borrows the built-in one.
                List<String> addList = new ArrayList();
                for (ConcernCategory category : request.categories.values()) {
                    if (category.isHidden) {
                        addList.add(category.categoryKey);
                    }
                    if ("__all__".equals(category.categoryKey) && StringUtils.isEmpty(category.categoryName)) {
                        category.categoryName = this.allCategory.categoryName;
                    }
                }
                if (addList.isEmpty()) {
                    android.arch.a.a.c.c(this.appContext, "category", "response_nothing_add");
                }
                this.lastSyncTime = 0;
                // If the server flags nothing and nothing is selected yet, the built-in defaults
                // are selected.
                if (addList.isEmpty() && this.selectedCategories.isEmpty()) {
                    addList.addAll(this.defaultCategories.keySet());
                }
                this.currentCategories.putAll(request.categories);
                this.categoryVersion = request.version;
                // With an empty addList, reorderCategories keeps the existing selection but saves
                // it again.
                reorderCategories(addList, false);
                notifyCategoryListRefreshed(true);
            }
        }
    }
}
