/*
 * Keeps each feed category's last-read marker (times, cursor, clickable flag), keyed by category
 * id. Markers are parsed from the JSON array in preference key "sp_key_last_read" when the manager
 * is first built. serializeAll turns a map back into that JSON text for callers to store. The
 * single instance is held weakly, so it may be collected and rebuilt from preferences.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.content.SharedPreferences;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * lastRead数据解析管理类
 */
public final class LastReadDataManager {

    private static Object instanceLock = new Object();
    /**
     * Weak reference, so the manager can be collected once unused; the next getInstance then
     * parses the stored JSON again.
     */
    private static WeakReference<LastReadDataManager> instanceRef;
    public HashMap<String, LastReadItem> lastReadMap;
    public SharedPreferences prefs;

    public static final class LastReadItem {
        public long time;
        public long behotTime;
        public long nextBehotTime;
        public String categoryId;
        public boolean clickable;
        public long cursor;

        /**
         * Returns null when the item is null, its time is not positive, or its category id is
         * empty, and serializeAll then drops that item. behotTime is not checked here, so an item
         * with behotTime 0 is written out but dropped again when parsed.
         */
        static JSONObject toJson(LastReadItem item) {
            JSONObject json = null;
            if (item != null && item.time > 0 && !StringUtils.isEmpty(item.categoryId)) {
                json = new JSONObject();
                try {
                    json.put("time", item.time);
                    json.put("behot_time", item.behotTime);
                    json.put("next_behot_time", item.nextBehotTime);
                    json.put("categoryId", item.categoryId);
                    json.put("clickable", item.clickable);
                    json.put("next_behot_time", item.nextBehotTime);
                    json.put("cursor", item.cursor);
                } catch (JSONException e) {
                    e.printStackTrace();
                    json = null;
                }
            }
            return json;
        }
    }

    /**
     * Double-checked creation under instanceLock; the prefs argument is used only when a new
     * instance is built, and later calls ignore it.
     */
    public static LastReadDataManager getInstance(SharedPreferences prefs) {
        LastReadDataManager instance = instanceRef == null ? null : instanceRef.get();
        if (instance == null) {
            synchronized (instanceLock) {
                instance = instanceRef == null ? null : instanceRef.get();
                if (instance == null) {
                    instance = new LastReadDataManager(prefs);
                    instanceRef = new WeakReference<>(instance);
                }
            }
        }
        return instance;
    }

    private LastReadDataManager(SharedPreferences prefs) {
        this.prefs = prefs;
        this.lastReadMap = parseAll(this.prefs.getString("sp_key_last_read", ""));
        // parseAll returns null for an empty string, an empty array or malformed JSON, so the map
        // is always non-null after construction.
        if (null == lastReadMap) {
            // to avoid NPE
            lastReadMap = new HashMap<String, LastReadItem>();
        }
    }

    /**
     * Returns an empty string for a null or empty map; it only builds the text and does not write
     * it to preferences.
     */
    public static String serializeAll(HashMap<String, LastReadItem> map) {
        String ret = "";
        if (map != null && map.size() != 0) {
            JSONArray arr = new JSONArray();
            for (LastReadItem it : map.values()) {
                JSONObject itemJson = LastReadItem.toJson(it);
                if (itemJson != null) {
                    arr.put(itemJson);
                }
            }
            ret = arr.toString();
            Logger.d("LastReadDataManager", "serilizeAll:" + ret);
        }
        return ret;
    }

    /**
     * Entries are keyed by categoryId, so a later entry with the same id replaces an earlier one.
     * One JSONException, such as an element that is not an object, discards the whole map and
     * returns null.
     */
    private static HashMap<String, LastReadItem> parseAll(String jsonText) {
        Logger.d("LastReadDataManager", "parseAll:" + jsonText);
        HashMap<String, LastReadItem> result = null;
        if (!StringUtils.isEmpty(jsonText)) {
            try {
                JSONArray array = new JSONArray(jsonText);
                int len = 0;
                if (array != null && (len = array.length()) != 0) {
                    result = new HashMap<String, LastReadItem>();
                    for (int i = 0; i < len; i++) {
                        JSONObject data = array.getJSONObject(i);
                        LastReadItem item = getDataFromJson(data);
                        if (item != null) {
                            result.put(item.categoryId, item);
                        }
                    }
                    Logger.d("LastReadDataManager", "解析成功,有 " + result.size() + " 个元素");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            }
        }
        return result;
    }

    private static LastReadItem getDataFromJson(JSONObject itemJson) {
        if (itemJson != null) {
            long time = itemJson.optLong("time");
            long behotTime = itemJson.optLong("behot_time");
            long nextBehotTime = itemJson.optLong("next_behot_time");
            String categoryId = itemJson.optString("categoryId");
            boolean clickable = itemJson.optBoolean("clickable");
            long cursor = itemJson.optLong("cursor");

            // An entry is kept only when behot_time, time and categoryId are all set; opt getters
            // give 0 or "" for missing keys, which fails this check.
            if (behotTime > 0 && time > 0 && !StringUtils.isEmpty(categoryId)) {
                LastReadItem item = new LastReadItem();
                item.time = time;
                item.behotTime = behotTime;
                item.categoryId = categoryId;
                item.clickable = clickable;
                item.nextBehotTime = nextBehotTime;
                item.cursor = cursor;
                return item;
            }
        }
        return null;
    }

    /**
     * @return LastRead item or null
     */
    public final LastReadItem getLastRead(String categoryId) {
        // Empty ids, a missing map and any lookup error all give null, so callers only need a null
        // check.
        if (StringUtils.isEmpty(categoryId)) {
            return null;
        }
        try {
            if (lastReadMap == null) {
                return null;
            }
            return lastReadMap.get(categoryId);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
