package com.ss.android;

import android.webkit.WebViewClient;

import com.ss.android.newmedia.activity.browser.BrowserPage;

/**
 * Makes the parts of the in-app browser: its web view client and the page shown in it.
 */
public interface BrowserDepend {
    WebViewClient createWebViewClient();

    BrowserPage createBrowserHelper();
}
