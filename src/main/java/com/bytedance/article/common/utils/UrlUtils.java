package com.bytedance.article.common.utils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class UrlUtils {
    public static boolean isValidUrl(String url) {
        return NightModeColorFilter.isValidUrl(url);
    }
}
