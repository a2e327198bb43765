package com.ss.android.common.util;

import android.content.Context;

/**
 * App helpers of IntentUtils under the name some callers use.
 */
public final class ToolUtils {
    private ToolUtils() {
    }

    public static boolean isInstalledApp(Context context, String packageName) {
        return IntentUtils.isAppInstalled(context, packageName);
    }
}
