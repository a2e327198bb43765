/*
 * Holds a landing page's URL, URL lists and open mode; hasUrl checks only the single url field.
 */
package com.ss.android.ad.model;

import android.text.TextUtils;

import java.util.List;

public final class AdPageInfo {
    public List<String> clickUrlList;
    public boolean enabled = true;
    public int openMode;
    public List<String> showUrlList;
    public String url;
    public List<String> urlList;

    public final boolean hasUrl() {
        return !TextUtils.isEmpty(this.url);
    }
}
