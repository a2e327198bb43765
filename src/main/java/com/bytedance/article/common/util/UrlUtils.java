package com.bytedance.article.common.util;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class UrlUtils {
    public static boolean isHttpUrl(String url) {
        return NightModeColorFilter.isHttpUrl(url);
    }
}
