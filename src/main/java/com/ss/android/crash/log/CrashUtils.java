package com.ss.android.crash.log;

import com.bytedance.article.common.launchcrash.BodyEncoder;

/**
 * Shared settings of the crash log uploads. This build uploads no crash logs, so setBodyEncoder
 * ignores the encoder it is handed.
 */
public final class CrashUtils {
    private CrashUtils() {
    }

    public static void setBodyEncoder(BodyEncoder encoder) {
    }
}
