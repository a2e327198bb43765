/*
 * Keeps the night-theme flag in a volatile static field and copies it into a private preferences
 * file so it survives restarts. init() loads the stored value, isNightMode() reads only memory,
 * and setNightMode() changes memory and then saves. When there is no application context,
 * preferences are skipped and the flag keeps its current value.
 */
package com.ss.android.nightmode;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.common.app.AbsApplication;

/**
 * Whether the app shows its night theme; kept in preferences across starts.
 */
public final class NightModeManager {
    private static final String SP_NAME = "night_mode";
    private static final String KEY_NIGHT_MODE = "night_mode_toggled";
    private static volatile boolean sNightMode;

    private NightModeManager() {
    }

    public static void init() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            sNightMode = prefs.getBoolean(KEY_NIGHT_MODE, false);
        }
    }

    public static boolean isNightMode() {
        return sNightMode;
    }

    public static void setNightMode(boolean nightMode) {
        // Memory is updated before the write, so isNightMode() returns the new value at once,
        // while apply() saves in the background.
        sNightMode = nightMode;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_NIGHT_MODE, nightMode).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = AbsApplication.getAppContext();
        return context != null ? context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE) : null;
    }
}
