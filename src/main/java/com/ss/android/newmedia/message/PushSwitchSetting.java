package com.ss.android.newmedia.message;

import android.content.Context;

/**
 * The user's push switches the server keeps (JSON text under KEY); nothing in this build gates
 * pushes by them, so parse() keeps nothing.
 */
public final class PushSwitchSetting {
    public static final String KEY = "tt_push_user_switch";
    private static PushSwitchSetting sInstance;
    public String value = "";

    private PushSwitchSetting() {
    }

    public static synchronized PushSwitchSetting getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushSwitchSetting();
        }
        return sInstance;
    }

    public void parse(String text) {
    }
}
