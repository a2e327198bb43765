package com.ss.android.abtest;

import com.ss.android.common.AppContext;

/**
 * The A/B config values the app data keeps with its settings: keys[i] holds values[i].
 */
public final class AbConfigValues {
    private static AbConfigValues sInstance;
    public final String[] keys = {"ab_config"};
    public final Object[] values = new Object[keys.length];

    private AbConfigValues() {
    }

    public static synchronized AbConfigValues getInstance(AppContext appContext) {
        if (sInstance == null) {
            sInstance = new AbConfigValues();
        }
        return sInstance;
    }
}
