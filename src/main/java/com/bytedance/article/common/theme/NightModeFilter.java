/*
 * Returns NightModeColorFilter's shared night filter, the same object on each call.
 */
package com.bytedance.article.common.theme;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class NightModeFilter {
    public static android.graphics.ColorFilter getFilter() {
        return NightModeColorFilter.getNightColorFilter();
    }
}
