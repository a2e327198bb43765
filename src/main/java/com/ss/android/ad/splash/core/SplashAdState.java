/*
 * Lazily created singleton that holds the ad currently shown (currentAd, which is volatile) and
 * the time of the last load.
 */
package com.ss.android.ad.splash.core;

import com.ss.android.ad.splash.core.model.SplashAdModel;

public class SplashAdState {
    private static volatile SplashAdState instance;
    volatile SplashAdModel currentAd;

    long lastLoadTime;

    private SplashAdState() {
    }

    public static SplashAdState getInstance() {
        if (instance == null) {
            synchronized (SplashAdState.class) {
                if (instance == null) {
                    instance = new SplashAdState();
                }
            }
        }
        return instance;
    }
}
