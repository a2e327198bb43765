package com.bytedance.article.common.utils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class ScreenUtils {
    /** Whether the screen is at least width x height pixels (either way round). */
    public static boolean isHighResolution(android.content.Context context, int width, int height) {
        int w = NightModeColorFilter.getScreenWidth(context);
        int h = NightModeColorFilter.getScreenHeight(context);
        return Math.min(w, h) >= Math.min(width, height) && Math.max(w, h) >= Math.max(width, height);
    }
}
