/*
 * Requests the monitor settings from each url in AppMonitor.settingsUrls in order, hands the first
 * non-empty response, parsed as JSON, to AppMonitor.onSettingsFetched, then stops.
 */
package com.bytedance.framwork.core.monitor;

import android.text.TextUtils;

import com.bytedance.common.utility.NetworkUtils;

import org.json.JSONObject;

/**
 * Fetches the monitor settings, trying each settings url until one answers.
 */
final class TouchInterceptListener implements Runnable {
    private final AppMonitor manager;

    TouchInterceptListener(AppMonitor manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (String url : AppMonitor.settingsUrls) {
            // A request error, an empty body or invalid JSON moves on to the next url; if every
            // url fails, nothing is reported.
            try {
                String body = NetworkUtils.executeGet(-1, manager.buildUrl(url));
                if (!TextUtils.isEmpty(body)) {
                    AppMonitor.onSettingsFetched(manager, new JSONObject(body));
                    return;
                }
            } catch (Exception ignored) {
            }
        }
    }
}
