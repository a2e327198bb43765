/*
 * Service contract with one call that starts a browser activity on a URL.
 */
package com.ss.android.article.platform.lib.service.inter.browser;

public interface IBrowserService {
    void startBrowserActivity(String url);
}
