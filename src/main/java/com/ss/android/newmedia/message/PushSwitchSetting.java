package com.ss.android.newmedia.message;

import android.content.Context;

import org.json.JSONObject;

/**
 * The user's push switches the server keeps (JSON text under KEY), parsed into whether pushes are
 * allowed.
 */
public final class PushSwitchSetting {
    public static final String KEY = "tt_push_user_switch";
    private static PushSwitchSetting sInstance;
    public String value = "";
    public boolean pushEnabled = true;

    private PushSwitchSetting() {
    }

    public static synchronized PushSwitchSetting getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushSwitchSetting();
        }
        return sInstance;
    }

    public void parse(String text) {
        try {
            pushEnabled = text == null || text.isEmpty() || new JSONObject(text).optInt("enable", 1) > 0;
        } catch (Exception e) {
            pushEnabled = true;
        }
    }
}
