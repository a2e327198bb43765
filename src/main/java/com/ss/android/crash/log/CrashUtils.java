package com.ss.android.crash.log;

import com.bytedance.article.common.launchcrash.BodyEncoder;

/**
 * Shared settings of the crash log uploads. This build uploads no crash logs, so the encoder of
 * their url and body is not kept.
 */
public final class CrashUtils {
    private CrashUtils() {
    }

    public static void setBodyEncoder(BodyEncoder encoder) {
    }
}
