/*
 * Checks whether a string is a valid URL by delegating to NightModeColorFilter.isValidUrl.
 */
package com.bytedance.article.common.helper;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class UrlHelper {
    public static boolean isValidUrl(String url) {
        return NightModeColorFilter.isValidUrl(url);
    }
}
