/*
 * Keeps up to ten push messages in an LRU cache keyed by message id. The list is mirrored to
 * private preferences as a JSON array under "cache_list", along with three server switches. The
 * constructor restores both, updateConfig replaces the switches, removeMessage and saveCache write
 * the list back, and scheduleNextCheck sets an alarm that starts AlarmManagerScheduleService. The
 * switches are volatile, so a change made by updateConfig is seen by readers on other threads.
 */
package com.ss.android.newmedia.message.cache;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ss.android.newmedia.message.MessageCache;
import com.ss.android.newmedia.message.window.AlarmManagerScheduleService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Push messages kept to show when the screen turns on (ones that arrived while it was off), with
 * the server's switches: whether to keep them, pass-through delivery and how often to check.
 */
public final class MessageCacheManager {
    private static MessageCacheManager sInstance;

    public final String prefsName = "screen_on_push_cache";
    public volatile boolean cacheEnabled;
    public volatile boolean enablePassThrough = true;
    public volatile int frequencyControlSeconds;
    public final com.ss.android.newmedia.message.MessageLruCache<Integer, MessageCache.MessageObj> cache =
            new com.ss.android.newmedia.message.MessageLruCache<>(10);
    private final Context mContext;

    private MessageCacheManager(Context context) {
        mContext = context;
        SharedPreferences sp = prefs();
        cacheEnabled = sp.getBoolean("cache_enabled", false);
        enablePassThrough = sp.getBoolean("enable_pass_through", true);
        frequencyControlSeconds = sp.getInt("frequency_control_seconds", 0);
        try {
            JSONArray array = new JSONArray(sp.getString("cache_list", "[]"));
            for (int i = 0; i < array.length(); i++) {
                MessageCache.MessageObj obj = new MessageCache.MessageObj();
                obj.fromJson(array.optJSONObject(i));
                // Entries without a positive id are dropped; if more than ten are stored, the size
                // cap keeps only some of them.
                if (obj.id > 0) {
                    cache.put(obj.id, obj);
                }
            }
        } catch (Exception e) {
            // a damaged list starts empty
        }
    }

    public static synchronized MessageCacheManager getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept when there is one, so the singleton does not hold on
            // to the first caller's activity.
            sInstance = new MessageCacheManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Takes the server's switches for the screen-on cache.
     */
    public void updateConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        // A missing key keeps the current value, and any positive number turns a switch on; for
        // example, "cache_enabled": 2 gives true and 0 gives false.
        cacheEnabled = config.optInt("cache_enabled", cacheEnabled ? 1 : 0) > 0;
        enablePassThrough = config.optInt("enable_pass_through", enablePassThrough ? 1 : 0) > 0;
        frequencyControlSeconds = config.optInt("frequency_control_seconds", frequencyControlSeconds);
        // The switches are written back so the constructor restores them on the next process
        // start.
        prefs().edit().putBoolean("cache_enabled", cacheEnabled).putBoolean("enable_pass_through", enablePassThrough)
                .putInt("frequency_control_seconds", frequencyControlSeconds).apply();
    }

    public boolean isEnabled() {
        return cacheEnabled;
    }

    /**
     * Checking is off while frequency control is off.
     */
    public boolean isCheckDisabled() {
        return frequencyControlSeconds <= 0;
    }

    public boolean isEmpty() {
        return cache.size() == 0;
    }

    public List<MessageCache.MessageObj> getMessageList() {
        return new ArrayList<>(cache.snapshot().values());
    }

    public void removeMessage(int id) {
        // Preferences are rewritten only when the id was actually in the cache.
        if (cache.remove(id) != null) {
            saveCache();
        }
    }

    public void remove(int id) {
        removeMessage(id);
    }

    public void saveCache() {
        JSONArray array = new JSONArray();
        // Every entry goes into a fresh array, which replaces the whole stored list.
        for (Map.Entry<Integer, MessageCache.MessageObj> entry : cache.snapshot().entrySet()) {
            array.put(entry.getValue().toJson());
        }
        prefs().edit().putString("cache_list", array.toString()).apply();
    }

    /**
     * Asks for the next look at the cache after frequencyControlSeconds.
     */
    public void scheduleNextCheck() {
        if (isCheckDisabled()) {
            return;
        }
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        Intent intent = new Intent(mContext, AlarmManagerScheduleService.class);
        // The fixed request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent on every
        // call, so a new call replaces the pending alarm instead of adding a second one.
        PendingIntent pending = PendingIntent.getService(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // For example, 300 seconds sets the alarm 300,000 ms from now; the long multiply keeps
        // large values from overflowing an int. RTC does not wake a sleeping device, so the alarm
        // can fire late.
        am.set(AlarmManager.RTC, System.currentTimeMillis() + frequencyControlSeconds * 1000L, pending);
    }
}
