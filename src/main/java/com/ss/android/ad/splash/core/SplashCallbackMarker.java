/*
 * Marks stored splash ad entries as having fired their callback. markCallbackById parses the JSON
 * array returned by SplashAdEnv.getSplashAdData. It sets "has_callback" true on every top-level
 * entry and every nested "interval_creative" entry whose id equals adId, and writes the array back
 * only when at least one entry matched.
 */
package com.ss.android.ad.splash.core;

import org.json.JSONArray;
import org.json.JSONObject;

final class SplashCallbackMarker {
    private static volatile SplashCallbackMarker instance;

    private SplashCallbackMarker() {
    }

    public static SplashCallbackMarker getInstance() {
        if (instance == null) {
            synchronized (SplashCallbackMarker.class) {
                if (instance == null) {
                    instance = new SplashCallbackMarker();
                }
            }
        }
        return instance;
    }

    /**
     * Returns whether any entry matched. Stored data that is not a JSON array is caught and
     * returns false with nothing saved. optLong("id") gives 0 when an entry has no id, so adId 0
     * matches such entries.
     */
    static boolean markCallbackById(long adId) {
        SplashAdEnv env = SplashAdEnv.getInstance();
        String splashConfKey = env.getSplashAdData();
        boolean result = false;
        JSONArray splashArrayConfig;
        try {
            splashArrayConfig = new JSONArray(splashConfKey);
            int splashArrayLen = splashArrayConfig.length();

            for (int i = 0; i < splashArrayLen; i++) {
                JSONObject splashConfig = splashArrayConfig.optJSONObject(i);
                if (splashConfig == null)
                    continue;

                if (splashConfig.optLong("id") == adId) {
                    splashConfig.put("has_callback", true);
                    // The loop keeps going after a hit, so duplicate ids are all marked.
                    result = true;
                }
                JSONArray intervalArrayConfig = splashConfig.optJSONArray("interval_creative");
                if (intervalArrayConfig == null)
                    continue;

                int intervalArrayLen = intervalArrayConfig.length();
                for (int j = 0; j < intervalArrayLen; j++) {
                    JSONObject intervalConfig = intervalArrayConfig.optJSONObject(j);
                    if (intervalConfig == null)
                        continue;
                    if (intervalConfig.optLong("id") == adId) {
                        intervalConfig.put("has_callback", true);
                        result = true;
                    }
                }
            }
            if (result) {
                String splashAdData = splashArrayConfig.toString();
                env.setSplashAdData(splashAdData).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
