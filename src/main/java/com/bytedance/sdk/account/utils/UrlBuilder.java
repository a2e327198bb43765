/*
 * Builds a URL string from a base URL plus query parameters kept in insertion order, each key and
 * value encoded with Uri.encode.
 */
package com.bytedance.sdk.account.utils;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Appends query parameters to a URL.
 */
public final class UrlBuilder {
    private final String url;
    public final Map<String, String> params = new LinkedHashMap<String, String>();

    public UrlBuilder(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        // With no parameters the base is returned unchanged, with no trailing question mark.
        if (params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('?') < 0 ? '?' : '&');
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                sb.append('&');
            }
            first = false;
            sb.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
        }
        return sb.toString();
    }
}
