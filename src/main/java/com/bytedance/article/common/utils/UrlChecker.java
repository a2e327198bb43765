/*
 * Forwards to NightModeColorFilter, which needs an http or https prefix and a host.
 */
package com.bytedance.article.common.utils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class UrlChecker {
    public static boolean isValidUrl(String url) {
        return NightModeColorFilter.isValidUrl(url);
    }
}
