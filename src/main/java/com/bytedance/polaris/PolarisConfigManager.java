/*
 * Keeps one experiment config object, fetched from the score_task config endpoint, and hands out
 * its sub-objects by key. fetchConfig does nothing until Polaris.isInit() is true, then submits
 * the request to ThreadPlus. Only a response whose data is a JSON object replaces config, so any
 * failure keeps the previous object, which is empty at the start.
 */
package com.bytedance.polaris;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.polaris.constant.UrlConstants;
import com.bytedance.polaris.depend.Polaris;

import org.json.JSONObject;

/**
 * Experiment configs of the rewards UI, fetched from the server and read by key.
 */
public final class PolarisConfigManager {
    private static final PolarisConfigManager sInstance = new PolarisConfigManager();
    private volatile JSONObject config = new JSONObject();

    public static PolarisConfigManager getInstance() {
        return sInstance;
    }

    public final JSONObject getConfig(String key) {
        // Returns null for a missing key, for a value that is not an object, and for every key
        // before a fetch has succeeded.
        return config.optJSONObject(key);
    }

    public final void fetchConfig() {
        if (!Polaris.isInit()) {
            return;
        }
        ThreadPlus.submitRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(Polaris.getService().executeGet(8192,
                            UrlConstants.HOST + "/score_task/v1/config/", true));
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        config = data;
                    }
                } catch (Throwable t) {
                }
            }
        });
    }
}
