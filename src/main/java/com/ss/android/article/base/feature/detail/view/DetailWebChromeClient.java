/*
 * Chrome client for the detail page's web view that hands most callbacks to a detail-callbacks
 * object held through a weak reference, so the client does not keep that object alive. Each
 * callback reads the reference again and does nothing once it is cleared. Bridge-related callbacks
 * also do nothing when the callbacks object has no JS bridge. Console messages are logged when
 * debug logging is on and passed to the bridge as a URL scheme. Geolocation prompts go to the
 * bridge, and progress and custom views go to the callbacks.
 */
package com.ss.android.article.base.feature.detail.view;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.article.base.feature.detail2.DetailWebCallbacks;
import com.ss.android.newmedia.webview.BaseWebChromeClient;

import java.lang.ref.WeakReference;

/**
 * A client for {@link android.webkit.WebChromeClient} used in detail page's web view
 *
 */
public final class DetailWebChromeClient extends BaseWebChromeClient
{

    /**
     * May hold null when the fragment constructor gets a fragment that is not a
     * DetailWebCallbacks. Every forwarding callback then does nothing.
     */
    private WeakReference<DetailWebCallbacks> detailRef;

    //==================================
    //              CTOR
    //==================================

    public DetailWebChromeClient(Activity activity, DetailWebCallbacks detailCallbacks)
    {
        super(activity);
        this.detailRef = new WeakReference<>(detailCallbacks);
    }

    public DetailWebChromeClient(Fragment fragment)
    {
        // The fragment itself serves as the callbacks only when it implements DetailWebCallbacks.
        this(fragment, fragment instanceof DetailWebCallbacks ? (DetailWebCallbacks)fragment : null);
    }

    public DetailWebChromeClient(Fragment fragment, DetailWebCallbacks detailCallbacks)
    {
        super(fragment);
        this.detailRef = new WeakReference<>(detailCallbacks);
    }

    //==================================
    //      WebChromeClient Callbacks
    //==================================

    @Override
    public final void onConsoleMessage(String message, int lineNumber, String url)
    {
        if (Logger.debug())
            Logger.d("DetailActivity", message + " -- line " + lineNumber);

        // Exceptions from the bridge are caught here, so a console message cannot throw out of the
        // WebView callback.
        try {
            final DetailWebCallbacks delegate = detailRef.get();
            final ArticleJsBridge jsBridge = delegate != null ? delegate.getJsBridge() : null;
            if (jsBridge != null)
                jsBridge.handleUrlScheme(message);
        } catch (Exception ignore) {}
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage)
    {
        detailRef.get();
        // The ConsoleMessage overload defers to the base client's handling.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt()
    {
        final DetailWebCallbacks delegate = detailRef.get();
        // Hiding the geolocation prompt dismisses the bridge's share dialog.
        final ArticleJsBridge jsBridge = delegate != null ? delegate.getJsBridge() : null;
        if (jsBridge != null)
            jsBridge.dismissShareDialog();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
    {
        final DetailWebCallbacks delegate = detailRef.get();
        final ArticleJsBridge jsBridge = delegate != null ? delegate.getJsBridge() : null;
        // The origin and permission callback are handed to the bridge unanswered, and its dialog
        // is left to respond.
        if (jsBridge != null)
            jsBridge.showGeoPermissionDialog(origin, callback);
    }

    @Override
    public final void onHideCustomView()
    {
        final DetailWebCallbacks delegate = detailRef.get();
        if (delegate != null)
            delegate.onHideCustomView();
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress)
    {
        final DetailWebCallbacks delegate = detailRef.get();
        // Page progress is forwarded with its WebView, and dropped once the callbacks are gone.
        if (delegate != null)
            delegate.onProgressChanged(view, newProgress);
    }

    public final void onSelectionStart(WebView view)
    {
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
    {
        final DetailWebCallbacks delegate = detailRef.get();
        // Entering and leaving a full-screen custom view are both forwarded to the callbacks when
        // they are still reachable.
        if (delegate != null)
            delegate.onShowCustomView(view, callback);
    }
}
