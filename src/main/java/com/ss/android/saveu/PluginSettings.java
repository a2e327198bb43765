package com.ss.android.saveu;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.saveu.plugin.PluginDownloadItem;
import com.ss.android.saveu.plugin.PluginDownloadListener;
import com.ss.android.saveu.plugin.PluginDownloadTask;
import com.ss.android.saveu.plugin.SaveuPluginManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plugin and patch settings from the plugin server: what to ask for, when it was last fetched,
 * and the plugin list it returned, whose missing plugins are downloaded.
 */
public final class PluginSettings {
    public static long fetchInterval = 6 * 60 * 60 * 1000L;
    private static PluginSettings sInstance;

    public final Context context;
    public EventReporter eventReporter;
    public String startTag;
    public boolean settingsDirty;
    public long lastFetchTime;
    public boolean needPlugin = true;
    public boolean needPatch = true;
    public boolean releaseBuild = true;

    private PluginSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PluginSettings getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PluginSettings(context);
        }
        return sInstance;
    }

    public static PluginSettings getSettings(Context context) {
        return getInstance(context);
    }

    private static SharedPreferences prefs() {
        return sInstance.context.getSharedPreferences("saveu_plugin_settings", Context.MODE_PRIVATE);
    }

    /**
     * Reads the last fetch time saved by an earlier run.
     */
    public static void initialize() {
        sInstance.lastFetchTime = prefs().getLong("last_fetch_time", 0L);
    }

    public final boolean isDebug() {
        return !releaseBuild;
    }

    /**
     * The plugin list the server returned last time.
     */
    public static JSONArray loadPluginArray() {
        try {
            return new JSONArray(prefs().getString("plugin", "[]"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Saves the new config and downloads each listed plugin that is not installed in that
     * version, to be installed when it has come whole with the listed md5.
     */
    public static void applyConfig(PluginSettings settings, ConfigData data) {
        prefs().edit().putLong("last_fetch_time", settings.lastFetchTime)
                .putString("plugin", data.plugin != null ? data.plugin.toString() : "[]")
                .putString("patch", data.patch != null ? data.patch.toString() : "[]").apply();
        if (data.plugin == null) {
            return;
        }
        SaveuPluginManager manager = SaveuPluginManager.getInstance(settings.context);
        for (int i = 0; i < data.plugin.length(); i++) {
            JSONObject item = data.plugin.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String name = item.optString("packagename");
            int version = item.optInt("versioncode");
            String url = item.optString("download_url");
            if (!SaveuPluginManager.isInstalled(manager, name, version) && url.length() > 0) {
                PluginDownloadItem download = new PluginDownloadItem(url, PluginDirectory.getPath(), name + ".jar");
                // Installed at once (0) once its md5 matches
                download.listener = new PluginDownloadListener(manager, name, version, item.optString("md5"), 0);
                PluginDownloadTask.download(settings.context, download);
            }
        }
    }

    /**
     * The plugin and patch lists of one server reply.
     */
    public static final class ConfigData {
        public JSONArray plugin;
        public JSONArray patch;
    }
}
