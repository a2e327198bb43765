package com.ss.android.http.legacy.message;

import com.ss.android.http.legacy.HttpHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the headers of a response for the caller to read after the request.
 */
public class HttpHeaderHolder {
    private final List<HttpHeader> headers = new ArrayList<>();

    public void addHeader(String name, String value) {
        headers.add(new BasicHeader(name, value));
    }

    public HttpHeader getFirstHeader(String name) {
        for (HttpHeader header : headers) {
            if (header.getName() != null && header.getName().equalsIgnoreCase(name)) {
                return header;
            }
        }
        return null;
    }
}
