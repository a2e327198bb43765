/*
 * Lets a WebView page's stayDialog callback run only for URLs listed in loadedUrls. The WebView is
 * held weakly, so this helper does not keep it alive.
 */
package com.ss.android.newmedia.alert;

import android.webkit.WebView;

import com.ss.android.common.util.JsLoader;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class StayDialogHelper {
    Set<String> loadedUrls;
    private WeakReference<WebView> viewRef;

    public StayDialogHelper(WebView webView) {
        this.viewRef = new WeakReference<WebView>(webView);
        this.loadedUrls = new HashSet<String>();
    }

    public final boolean reportStayDialog(int code) {
        boolean success = false;
        WebView webView = this.viewRef != null ? this.viewRef.get() : null;
        // The view's current URL goes through c.I before the lookup; a cleared reference or a null
        // view passes null.
        String url = android.arch.a.a.c.I(webView != null ? webView.getUrl() : null);
        // Removing the entry makes each listed URL usable once. Another call for the same URL
        // returns false unless the URL is added back.
        if ((this.loadedUrls != null) && (this.loadedUrls.remove(url))) {
            success = true;
        }
        if ((success) && (webView != null)) {
            JSONObject extraObj = new JSONObject();
            try {
                extraObj.putOpt("code", Integer.valueOf(code));
                if (webView != null) {
                    // The code is sent as a JSON object, e.g. {"code":3}, to
                    // window.TouTiao.stayDialog in the page.
                    JsLoader.loadUrl(webView, "javascript:window.TouTiao.stayDialog(" + extraObj.toString() + ")");
                }
                return true;
            } catch (JSONException e) {
            }
        }
        return false;
    }
}
