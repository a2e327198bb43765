package com.bytedance.article.common.setting;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A group of settings kept in preferences and updated from the server's app settings.
 */
public interface ISettings {
    void loadData(SharedPreferences prefs);

    void saveData(SharedPreferences.Editor editor);

    /** Takes the values it knows from the server's settings; returns whether any changed. */
    boolean tryUpdateAppSetting(JSONObject settings);
}
