package com.ss.android.common.util;

import android.content.Context;

/**
 * App helpers of IntentUtils under the name some callers use.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return IntentUtils.isAppInstalled(context, packageName);
    }
}
