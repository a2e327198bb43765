/*
 * Returns the shared night filter from NightModeColorFilter, the same object on every call.
 */
package com.bytedance.article.common.theme;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class ColorFilterUtils {
    public static android.graphics.ColorFilter getNightModeFilter() {
        return NightModeColorFilter.getNightColorFilter();
    }
}
