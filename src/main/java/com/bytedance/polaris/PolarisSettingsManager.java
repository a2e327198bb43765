/*
 * Keeps the rewards settings JSON in memory and mirrors it into the polaris_settings preferences.
 * loadLocalSettings fills settingsJson from the saved string, but only while it is still null.
 * FetchSettingsTask downloads the settings. When message is "success" and data is an object, it
 * posts update to the main looper, which replaces the object in memory, saves it and notifies the
 * listener. The getters return their defaults while settingsJson is null.
 */
package com.bytedance.polaris;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.polaris.depend.Polaris;

import org.json.JSONObject;

/**
 * Rewards settings from the server (task tab, red packet, treasure box), kept in preferences.
 */
public final class PolarisSettingsManager {
    private static final PolarisSettingsManager sInstance = new PolarisSettingsManager();

    public long lastFetchTime;
    public SettingsListener listener;
    public JSONObject settingsJson;

    public static PolarisSettingsManager getInstance() {
        return sInstance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("polaris_settings", Context.MODE_PRIVATE);
    }

    public final void loadLocalSettings() {
        Context context = Polaris.getContext();
        // Returns early once settings are in memory, so a local load never overwrites newer
        // fetched settings. Without a context, settingsJson stays null.
        if (context == null || settingsJson != null) {
            return;
        }
        try {
            // A missing key reads as "{}", giving an empty object on the first run. Saved text
            // that does not parse also ends up as an empty object.
            settingsJson = new JSONObject(prefs(context).getString("settings", "{}"));
        } catch (Exception e) {
            settingsJson = new JSONObject();
        }
    }

    final void update(JSONObject settings) {
        // Memory is updated before the context check, so new settings take effect even when they
        // cannot be saved.
        settingsJson = settings;
        Context context = Polaris.getContext();
        if (context != null) {
            prefs(context).edit().putString("settings", settings.toString()).apply();
        }
        if (listener != null) {
            listener.onSettingsUpdated(settings);
        }
    }

    public final boolean isRedPacketEnabled() {
        return settingsJson != null && settingsJson.optBoolean("red_packet_enabled", false);
    }

    /**
     * 0 hides the task tab.
     */
    public final int getTaskTabStatus() {
        return settingsJson != null ? settingsJson.optInt("task_tab_status", 0) : 0;
    }

    /**
     * Told when new settings arrived.
     */
    public interface SettingsListener {
        void onSettingsUpdated(JSONObject settings);
    }

    /**
     * Fetches the settings from the given URL and hands them to the manager on the main thread.
     */
    public static final class FetchSettingsTask implements Runnable {
        private final String url;

        public FetchSettingsTask(String url) {
            this.url = url;
        }

        @Override
        public final void run() {
            try {
                // Any failure in the request, the parsing or the field reads is caught below and
                // leaves the current settings unchanged.
                String content = Polaris.getService().executeGet(8192, url, true);
                JSONObject json = new JSONObject(content);
                final JSONObject data = json.optJSONObject("data");
                if ("success".equals(json.optString("message")) && data != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            getInstance().update(data);
                        }
                    });
                }
            } catch (Throwable t) {
            }
        }
    }
}
