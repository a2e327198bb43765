/*
 * A single process-wide holder of downloads waiting for Wi-Fi, each pairing the app model with its
 * ad config; WaitingTask can serialize that pair to JSON.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.settings.AdConfig;
import com.ss.android.downloadad.api.settings.AppAdModel;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads put off until the device is on Wi-Fi, by task key.
 */
final class DelayOperationManager {

    private static final DelayOperationManager instance = new DelayOperationManager();

    /**
     * A concurrent map, so tasks can be added and removed from different threads without extra
     * locking.
     */
    final Map<String, WaitingTask> waitingWifiTasks = new ConcurrentHashMap<>();

    static DelayOperationManager getInstance() {
        return instance;
    }

    static final class WaitingTask {
        final AppAdModel model;
        final AdConfig config;

        WaitingTask(AppAdModel model, AdConfig config) {
            this.model = model;
            this.config = config;
        }

        /**
         * Writes only the model's id, log extra, url, package and name, plus the config's type and
         * mode; headers, deep link and extra JSON are left out. Throws if the model or config is
         * null.
         */
        final JSONObject toJson() throws Exception {
            JSONObject json = new JSONObject();
            json.put("id", model.getId());
            json.put("log_extra", model.getLogExtra());
            json.put("download_url", model.getDownloadUrl());
            json.put("package_name", model.getPackageName());
            json.put("app_name", model.getName());
            json.put("config_type", config.type);
            json.put("config_mode", config.mode());
            return json;
        }
    }
}
