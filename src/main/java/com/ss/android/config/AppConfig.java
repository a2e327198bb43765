package com.ss.android.config;

import com.ss.android.common.AppContext;

/**
 * Wording choices of this app's build: this one says "clear" (not "clean") for the cache.
 */
public final class AppConfig {
    private static AppConfig sInstance;

    public boolean useCleanWording;

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance(AppContext appContext) {
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }
}
