package com.ss.android.crash.log;

import android.content.Context;

import com.bytedance.article.common.crash.CrashCallbackRegistry;

/**
 * Turns on the crash logs the server settings ask for. The local ANR reports go to the crash
 * callback registry; native crash reports need a native handler this build does not have.
 */
public final class CrashLogManager {
    private static CrashLogManager sInstance;

    private CrashLogManager() {
    }

    public static synchronized CrashLogManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CrashLogManager();
        }
        return sInstance;
    }

    public void init(Config config, boolean nativeCrashEnabled, boolean localAnrEnabled) {
        if (localAnrEnabled) {
            CrashCallbackRegistry.getInstance();
        }
    }

    /**
     * The upload settings of the crash logs; the defaults serve.
     */
    public static class Config {
    }
}
