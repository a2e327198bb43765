/*
 * Stores a start count and a version code in private shared preferences; the version code must be
 * set through setLastVersionCode before init.
 */
package com.ss.android.startup;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the app's starts and keeps the version code they ran with.
 */
public final class StartupRecorder {
    private static final String SP_NAME = "startup_recorder";
    private static int sLastVersionCode;

    private StartupRecorder() {
    }

    public static void setLastVersionCode(int versionCode) {
        sLastVersionCode = versionCode;
    }

    public static void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Each init adds one to start_count, counting from 0 when the key is absent, and writes
        // the version code, which is 0 unless it was set earlier. apply() writes asynchronously.
        sp.edit().putInt("version_code", sLastVersionCode).putInt("start_count", sp.getInt("start_count", 0) + 1).apply();
    }
}
