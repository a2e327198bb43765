/*
 * Forwards URL checks: isValidUrl needs http or https and a host, while hasScheme accepts any
 * scheme.
 */
package com.bytedance.article.common.url;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class UrlUtils {
    public static boolean isValidUrl(String url) {
        return NightModeColorFilter.isValidUrl(url);
    }

    public static boolean hasScheme(String url) {
        return NightModeColorFilter.isFullUrl(url);
    }
}
