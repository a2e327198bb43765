/*
 * A mutable holder for one URL string, null until assigned.
 */
package com.ss.android.ugc.detail.holder;

public final class UrlHolder {
    public String url;
}
