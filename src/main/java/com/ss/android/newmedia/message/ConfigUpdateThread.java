/*
 * Background thread started by PushConfigManager.onLoadData. It runs refreshAppLogConfig, then
 * passes notify_enabled as 1 or 0, with {"from":"onLoadData"} as extra, to a.a.c.a. Any Throwable
 * is printed rather than thrown.
 */
package com.ss.android.newmedia.message;

import com.bytedance.common.utility.concurrent.ThreadPlus;

import org.json.JSONObject;

final class ConfigUpdateThread extends ThreadPlus {

    private PushConfigManager config;

    ConfigUpdateThread(PushConfigManager configManager) {
        config = configManager;
    }

    @Override
    public void run() {
        config.refreshAppLogConfig();
        try {
            JSONObject extra = new JSONObject();
            extra.put("from", "onLoadData");
            android.arch.a.a.c.a(config.context, "notify_enabled", "value_load", config.notifyEnabled ? 1L : 0L, -1L, extra);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
