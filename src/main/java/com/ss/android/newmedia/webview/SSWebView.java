/*
 * A WebView that records destroy() in a flag and from then on ignores loadUrl(String). Calls that
 * arrive after teardown are therefore dropped instead of reaching the destroyed view. The flag is
 * set before the platform's destroy runs, and only this single-argument loadUrl is guarded.
 */
package com.ss.android.newmedia.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view; a view that is destroyed stops taking new loads.
 */
public class SSWebView extends WebView {
    private boolean mDestroyed;

    public SSWebView(Context context) {
        super(context);
    }

    public SSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadUrl(String url) {
        if (!mDestroyed) {
            super.loadUrl(url);
        }
    }

    @Override
    public void destroy() {
        mDestroyed = true;
        super.destroy();
    }
}
