/*
 * Forwards to NightModeColorFilter, which asks UIUtils for the screen width.
 */
package com.bytedance.article.common.util;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class ScreenUtils {
    public static int getScreenWidth(android.content.Context context) {
        return NightModeColorFilter.getScreenWidth(context);
    }
}
