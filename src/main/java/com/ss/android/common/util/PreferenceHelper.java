/*
 * Serves the same manifest meta-data lookups through its own singleton, which is built separately
 * from ManifestInfo's. The first call's application context is the one kept.
 */
package com.ss.android.common.util;

import android.content.Context;

/**
 * The manifest meta-data (ManifestInfo) under the name some callers use.
 */
public final class PreferenceHelper extends ManifestInfo {
    private static PreferenceHelper sInstance;

    private PreferenceHelper(Context context) {
        super(context);
    }

    public static synchronized PreferenceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }
}
