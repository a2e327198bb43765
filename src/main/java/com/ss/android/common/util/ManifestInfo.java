/*
 * Reads the application's manifest meta-data once into a Bundle and serves its values as strings.
 * getInstance keeps one instance built from the application context. A failed lookup or absent
 * meta-data leaves an empty bundle, so each getString then returns its default.
 */
package com.ss.android.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The meta-data of the app's manifest (channel, release build and the like).
 */
public class ManifestInfo {
    private static ManifestInfo sInstance;
    private final Bundle mMetaData;

    protected ManifestInfo(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (Exception e) {
            // no meta-data: every value is its default
        }
        // Never null after this line, so getString needs no null check.
        mMetaData = metaData != null ? metaData : new Bundle();
    }

    public static synchronized ManifestInfo getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ManifestInfo(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    public String getString(String key, String defValue) {
        Object value = mMetaData.get(key);
        // Values that are not strings, such as integers or booleans, come back as text; an integer
        // 5 gives "5".
        return value != null ? String.valueOf(value) : defValue;
    }

    public String getString(String key) {
        return getString(key, null);
    }
}
