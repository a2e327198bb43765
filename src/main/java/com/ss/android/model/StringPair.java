/*
 * Mutable name and value string pair, with no checks.
 */
package com.ss.android.model;

public final class StringPair {
    public String name;
    public String value;
}
