/*
 * Holds one mutable string, set at construction.
 */
package com.ss.android.model;

public final class TextValue {
    public String value;

    public TextValue(String value) {
        this.value = value;
    }
}
