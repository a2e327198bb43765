package com.bytedance.framwork.core.monitor;

import android.text.TextUtils;

import com.bytedance.common.utility.NetworkUtils;

import org.json.JSONObject;

/**
 * Fetches the monitor settings, trying each settings url until one answers.
 */
final class TouchInterceptListener implements Runnable {
    private final MonitorManager2 manager;

    TouchInterceptListener(MonitorManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (String url : MonitorManager2.settingsUrls) {
            try {
                String body = NetworkUtils.executeGet(-1, manager.buildUrl(url));
                if (!TextUtils.isEmpty(body)) {
                    MonitorManager2.onSettingsFetched(manager, new JSONObject(body));
                    return;
                }
            } catch (Exception ignored) {
            }
        }
    }
}
