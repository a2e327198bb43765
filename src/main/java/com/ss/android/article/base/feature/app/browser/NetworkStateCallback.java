/*
 * Network-state listener that restyles the error page client's overlay when called with a Boolean
 * first argument; other calls are ignored, and it always returns null.
 */
package com.ss.android.article.base.feature.app.browser;

import com.ss.android.common.callback.SSCallback;

final class NetworkStateCallback implements SSCallback {
    private ErrorPageWebViewClient browser;

    NetworkStateCallback(ErrorPageWebViewClient browser) {
        this.browser = browser;
    }

    @Override
    public final Object onCallback(Object... params) {
        if (params != null && params.length > 0 && (params[0] instanceof Boolean)) {
            this.browser.applyErrorStyle();
        }
        return null;
    }
}
