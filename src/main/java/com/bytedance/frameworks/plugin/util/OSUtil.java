/*
 * Reports whether the device runs API level 28 (Android P) or later.
 */
package com.bytedance.frameworks.plugin.util;

import android.os.Build;

public class OSUtil {
    public static boolean isAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
