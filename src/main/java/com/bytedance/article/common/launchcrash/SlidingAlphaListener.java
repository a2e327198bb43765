package com.bytedance.article.common.launchcrash;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

/**
 * The device id the server gave, as known at this launch.
 */
final class SlidingAlphaListener {
    static String getLaunchDid(Context context) {
        String did = AppLog.getServerDeviceId();
        return did == null ? "" : did;
    }
}
