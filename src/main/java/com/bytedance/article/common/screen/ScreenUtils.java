/*
 * Forwards the large-screen check to NightModeColorFilter, which decides by smallest width in dp
 * alone.
 */
package com.bytedance.article.common.screen;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class ScreenUtils {
    public static boolean isLargeScreen(android.app.Activity activity, int width, int height) {
        return NightModeColorFilter.isLargeScreen(activity, width, height);
    }
}
