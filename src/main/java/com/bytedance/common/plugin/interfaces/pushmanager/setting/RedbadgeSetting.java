/*
 * Stores the desktop red badge's show flag, its argument string and a session key in the shared
 * "push_multi_process_config" preferences. One lazily created instance keeps an application
 * Context. Each read or write opens the preferences again rather than caching them, and writes go
 * through apply().
 */
package com.bytedance.common.plugin.interfaces.pushmanager.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The desktop red badge settings.
 */
public class RedbadgeSetting {
    /**
     * Volatile for the double-checked creation in getInstance; the Context of the first caller is
     * the one kept.
     */
    private static volatile RedbadgeSetting sInstance;
    private final Context context;

    private RedbadgeSetting(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RedbadgeSetting getInstance(Context context) {
        if (sInstance == null) {
            synchronized (RedbadgeSetting.class) {
                if (sInstance == null) {
                    sInstance = new RedbadgeSetting(context);
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("push_multi_process_config", Context.MODE_MULTI_PROCESS);
    }

    public void setRedBadgeSessionKey(String sessionKey) {
        prefs().edit().putString("red_badge_session_key", sessionKey).apply();
    }

    public String getDesktopRedBadgeArgs() {
        return prefs().getString("desktop_red_badge_args", "");
    }

    /**
     * False until setDesktopRedBadgeShow stores true.
     */
    public boolean isDesktopRedBadgeShow() {
        return prefs().getBoolean("desktop_red_badge_show", false);
    }

    public void setDesktopRedBadgeArgs(String args) {
        prefs().edit().putString("desktop_red_badge_args", args).apply();
    }

    public void setDesktopRedBadgeShow(boolean show) {
        prefs().edit().putBoolean("desktop_red_badge_show", show).apply();
    }
}
