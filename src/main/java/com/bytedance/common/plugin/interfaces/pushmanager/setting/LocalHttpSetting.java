/*
 * Saves the local HTTP monitor port into the "push_multi_process_config" preferences, the same
 * file that PushSetting and RedbadgeSetting use, opened in multi-process mode so another process
 * can read it. One lazily created instance holds an application Context.
 */
package com.bytedance.common.plugin.interfaces.pushmanager.setting;

import android.content.Context;

/**
 * The port of the app's local HTTP monitor, for the push process.
 */
public class LocalHttpSetting {
    private static volatile LocalHttpSetting sInstance;
    private final Context context;

    private LocalHttpSetting(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LocalHttpSetting getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LocalHttpSetting.class) {
                if (sInstance == null) {
                    sInstance = new LocalHttpSetting(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * apply() updates the in-memory value at once and writes the file in the background.
     */
    public void setHttpMonitorPort(int port) {
        context.getSharedPreferences("push_multi_process_config", Context.MODE_MULTI_PROCESS)
                .edit().putInt("http_monitor_port", port).apply();
    }
}
