/*
 * Wraps the splash_ad_sp preferences in a lazily created singleton: the stored ad list as JSON
 * text, the last fetch and show times and a show count.
 */
package com.ss.android.ad.splash.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The splash module's stored state: the ad list, show count and device id.
 */
public final class SplashAdEnv {

    private static volatile SplashAdEnv instance;

    public final SharedPreferences preferences;
    /**
     * Pending edits; whoever fills it must call applyChanges, which applies them and clears the
     * field, while null means nothing is pending.
     */
    public SharedPreferences.Editor editor;

    private SplashAdEnv(Context context) {
        preferences = context.getSharedPreferences("splash_ad_sp", Context.MODE_PRIVATE);
    }

    public static SplashAdEnv getInstance() {
        if (instance == null) {
            synchronized (SplashAdEnv.class) {
                if (instance == null) {
                    // The context must already be set in SplashAdConfig, since the preferences are
                    // opened here.
                    instance = new SplashAdEnv(SplashAdConfig.getContext());
                }
            }
        }
        return instance;
    }

    public final int getShowCount() {
        return preferences.getInt("splash_ad_show_count", 0);
    }

    public final void applyChanges() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public final String getSplashAdData() {
        return preferences.getString("splash_ad_data", "");
    }

    public final SharedPreferences.Editor setSplashAdData(String data) {
        // Returns the editor without saving; the caller must apply or commit it.
        return preferences.edit().putString("splash_ad_data", data);
    }

    public final long getLastFetchTime() {
        return preferences.getLong("splash_ad_last_fetch", 0L);
    }

    public final void setLastFetchTime(long time) {
        // Applied at once, unlike setSplashAdData.
        preferences.edit().putLong("splash_ad_last_fetch", time).apply();
    }

    public final void setLastShowTime(long time) {
        preferences.edit().putLong("splash_ad_last_show", time).apply();
    }
}
