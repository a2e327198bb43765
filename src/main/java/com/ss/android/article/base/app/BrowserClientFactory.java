/*
 * Supplies browser components through BrowserDepend. Each call returns a new
 * ErrorPageWebViewClient or a new BrowserFragment as the BrowserPage.
 */
package com.ss.android.article.base.app;

import android.webkit.WebViewClient;

import com.ss.android.BrowserDepend;
import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.article.base.feature.app.browser.ErrorPageWebViewClient;
import com.ss.android.newmedia.activity.browser.BrowserPage;

public final class BrowserClientFactory implements BrowserDepend {

    @Override
    public final WebViewClient createWebViewClient() {
        return new ErrorPageWebViewClient();
    }

    @Override
    public final BrowserPage createBrowserHelper() {
        return new BrowserFragment();
    }

}
