package com.bytedance.ttnet.config;

import android.content.Context;

/**
 * TncConfigManager under short names.
 */
public final class a {
    private static final a sInstance = new a();
    private TncConfigManager manager;

    public static a a(Context context) {
        sInstance.manager = TncConfigManager.getInstance(context);
        return sInstance;
    }

    /** The config value under key. */
    public String g(String key) {
        return manager.getValue(key);
    }

    /** Whether hijack detection is on. */
    public boolean p() {
        return manager.isHijackDetectEnabled();
    }

    /** Whether response checksums are checked. */
    public static boolean k() {
        return TncConfigManager.isChecksumEnabled();
    }
}
