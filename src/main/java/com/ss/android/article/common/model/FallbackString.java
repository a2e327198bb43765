/*
 * Wraps a possibly null string and substitutes a caller default when it is null.
 */
package com.ss.android.article.common.model;

public final class FallbackString {
    private String value;

    public FallbackString(String val) {
        value = val;
    }

    public final String getOrDefault(String value) {
        return this.value != null? this.value : value;

    }
}
