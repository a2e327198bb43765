package com.ss.android.crash.log;

import com.bytedance.article.common.launchcrash.BodyEncoder;

/**
 * Shared settings of the crash log uploads: the encoder their url and body go through.
 */
public final class CrashUtils {
    private static volatile BodyEncoder sBodyEncoder;

    private CrashUtils() {
    }

    public static void setBodyEncoder(BodyEncoder encoder) {
        sBodyEncoder = encoder;
    }
}
