/*
 * Holds one process-wide channel string backed by the private ss_channel_info preferences file.
 * The constructor loads it; callers change the public channel field and call save to write it
 * back.
 */
package com.ss.android.common.applog;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;

/**
 * The channel the app was first run with, kept in its own preferences file.
 */
public final class ChannelInfoStore {
    private static final String SP_NAME = "ss_channel_info";
    private static final String KEY_CHANNEL = "channel";
    private static ChannelInfoStore sInstance;

    private final SharedPreferences mPrefs;
    public String channel;

    private ChannelInfoStore(Context context) {
        // The application context is used so the singleton keeps no reference to an activity.
        mPrefs = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        load();
    }

    public static synchronized ChannelInfoStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ChannelInfoStore(context);
        }
        return sInstance;
    }

    public void load() {
        // channel is null when nothing has been saved yet.
        channel = mPrefs.getString(KEY_CHANNEL, null);
    }

    public void save() {
        // The write is applied through the compat helper. Putting a null channel removes the key,
        // so a later load reads null again.
        SharedPrefsEditorCompat.apply(mPrefs.edit().putString(KEY_CHANNEL, channel));
    }
}
