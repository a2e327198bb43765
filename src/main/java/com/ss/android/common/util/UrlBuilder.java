/*
 * Collects query parameters in insertion order and appends them, URI-encoded, to a base URL when
 * built. build reads the url and params fields again on each call, so both may change between
 * calls. The a overloads and toString all lead to addParam or build.
 */
package com.ss.android.common.util;

import android.net.Uri;

import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a URL from a base and query parameters added in order.
 */
public class UrlBuilder {
    public String url;
    /**
     * Duplicate names are kept and each one is appended.
     */
    public final List<NameValuePair> params = new ArrayList<>();

    public UrlBuilder() {
    }

    public UrlBuilder(String url) {
        this.url = url;
    }

    public void addParam(String name, String value) {
        params.add(new NameValuePair(name, value));
    }

    public void addParam(String name, int value) {
        addParam(name, String.valueOf(value));
    }

    public void addParam(String name, long value) {
        addParam(name, String.valueOf(value));
    }

    public void addIntParam(String name, int value) {
        addParam(name, String.valueOf(value));
    }

    public void a(String name, int value) {
        addParam(name, value);
    }

    public void a(String name, long value) {
        addParam(name, value);
    }

    public String build() {
        // With no parameters the url comes back unchanged, including null.
        if (params.isEmpty()) {
            return url;
        }
        // A null url becomes an empty base, so the result starts with '?'.
        StringBuilder sb = new StringBuilder(url != null ? url : "");
        boolean hasQuery = sb.indexOf("?") >= 0;
        for (NameValuePair pair : params) {
            sb.append(hasQuery ? '&' : '?');
            hasQuery = true;
            sb.append(Uri.encode(pair.getName())).append('=');
            // A null value leaves just "name=" with nothing after the equals sign.
            if (pair.getValue() != null) {
                sb.append(Uri.encode(pair.getValue()));
            }
        }
        return sb.toString();
    }

    public String a() {
        return build();
    }

    @Override
    public String toString() {
        return build();
    }
}
