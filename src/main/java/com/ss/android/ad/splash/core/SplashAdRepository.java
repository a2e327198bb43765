/*
 * Parses the JSON ad list kept by SplashAdEnv into models and returns the first one valid now,
 * recording it as the current ad in SplashAdState.
 */
package com.ss.android.ad.splash.core;

import com.ss.android.ad.splash.core.model.SplashAdModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored ad list and picks the ad to show now.
 */
public final class SplashAdRepository {

    private static volatile SplashAdRepository instance;

    private SplashAdRepository() {
    }

    public static SplashAdRepository getInstance() {
        if (instance == null) {
            synchronized (SplashAdRepository.class) {
                if (instance == null) {
                    instance = new SplashAdRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Every stored ad, interval creatives included, except those the server called back.
     */
    public final List<SplashAdModel> getStoredAds() {
        List<SplashAdModel> ads = new ArrayList<>();
        try {
            // Unparsable stored text throws here and an empty list comes back; a later throw, from
            // fromJson, keeps the ads added before it.
            JSONArray array = new JSONArray(SplashAdEnv.getInstance().getSplashAdData());
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json == null) {
                    continue;
                }
                // An ad marked has_callback is left out, yet its interval creatives below are
                // still checked one by one.
                if (!json.optBoolean("has_callback")) {
                    ads.add(SplashAdModel.fromJson(json));
                }
                JSONArray interval = json.optJSONArray("interval_creative");
                if (interval != null) {
                    for (int j = 0; j < interval.length(); j++) {
                        JSONObject item = interval.optJSONObject(j);
                        if (item != null && !item.optBoolean("has_callback")) {
                            ads.add(SplashAdModel.fromJson(item));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // no stored ads
        }
        return ads;
    }

    /**
     * The first stored ad that is valid now, or null.
     */
    public final SplashAdModel getSplashAd() {
        // The list is rebuilt from storage on each call, in stored order with each ad followed by
        // its interval creatives, so the first valid one wins.
        for (SplashAdModel ad : getStoredAds()) {
            if (ad != null && ad.isValid()) {
                // Every successful lookup, canShow's included, updates the current ad and load
                // time.
                SplashAdState.getInstance().currentAd = ad;
                SplashAdState.getInstance().lastLoadTime = System.currentTimeMillis();
                return ad;
            }
        }
        return null;
    }
}
