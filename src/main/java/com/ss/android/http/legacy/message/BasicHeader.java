/*
 * Immutable name and value pair implementing HttpHeader; HttpHeaderHolder creates one for each
 * added response header.
 */
package com.ss.android.http.legacy.message;

import com.ss.android.http.legacy.HttpHeader;

public class BasicHeader implements HttpHeader {
    private final String name;
    private final String value;

    public BasicHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Renders as "name: value"; a null field prints as the text null.
        return name + ": " + value;
    }
}
