/*
 * Operations a browser page offers: menu dispatch, active state, stop and reload, its WebView, and
 * release.
 */
package com.ss.android.newmedia.activity.browser;

import android.webkit.WebView;

public interface BrowserPage {

    boolean dispatchMenuItem(int itemId);

    boolean isActive();

    void stopLoading();

    void reload();

    WebView getWebView();

    void release();

}
