/*
 * Mutable holder for one string, letting code pass text out through a shared object.
 */
package com.ss.android.article.common;

public final class StringHolder {
    public String text;
}
