/*
 * Checks a URL by returning NightModeColorFilter.isValidUrl's answer unchanged.
 */
package com.bytedance.article.common.callback;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class ContentCallback {
    public static boolean isValidUrl(String url) {
        return NightModeColorFilter.isValidUrl(url);
    }
}
