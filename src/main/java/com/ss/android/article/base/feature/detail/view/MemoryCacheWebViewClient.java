/*
 * Serves the detail page's own HTML from an in-memory cache instead of the network.
 * shouldInterceptRequest considers only URLs that NightModeColorFilter.isDetailPageUrl accepts and
 * that either equal lastUrl or are lastUrl plus a '#tt_font=' fragment. For those it asks the
 * callbacks' getCachedResponse and wraps a 200 response with a non-empty body in a
 * WebResourceResponse. Every other case returns null, so WebView fetches normally.
 */
package com.ss.android.article.base.feature.detail.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Pair;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.detail2.DetailWebCallbacks;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.web.CachedWebResponse;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class MemoryCacheWebViewClient extends DetailWebViewClient {

    public MemoryCacheWebViewClient(DetailWebCallbacks detail) {
        super(detail);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (!NightModeColorFilter.isDetailPageUrl(url)) {
            return null;
        }
        String lastUrl = this.lastUrl;
        if (!url.equals(lastUrl)) {
            boolean hit;
            int indexOf;
            // same page with only a "tt_font=" fragment appended
            hit = (indexOf = url.indexOf('#')) > 0
                    && indexOf < (indexOf = url.indexOf("tt_font=", indexOf))
                    && url.substring(0, indexOf - 1).equals(lastUrl);
            if (!hit) {
                return null;
            }
        }
        if (Logger.debug()) {
            Logger.d("MyWebViewClientV11", "try interceptRequest " + url);
        }
        long t1 = System.currentTimeMillis();
        DetailWebCallbacks detail = detailRef.get();
        CachedWebResponse cachedWebResponse = detail != null ? detail.getCachedResponse(url) : null;
        WebResourceResponse resourceResponse = null;
        // Only a complete 200 response with bytes is served; anything else stays null and falls
        // through to the network.
        if (cachedWebResponse != null && cachedWebResponse.statusCode == 200 && cachedWebResponse.body != null && cachedWebResponse.body.length > 0) {
            String mimeType = null;
            String enc = null;
            final Pair contentType = NetworkUtils.parseContentType(cachedWebResponse.contentType);
            if (contentType != null) {
                mimeType = (String) contentType.first;
                // An unsupported charset is dropped to null rather than passed to WebView. A
                // content type that does not parse leaves both mime type and encoding null.
                if (contentType.second != null && Charset.isSupported((String) contentType.second)) {
                    enc = (String) contentType.second;
                }
            }
            resourceResponse = new WebResourceResponse(mimeType, enc, new ByteArrayInputStream(cachedWebResponse.body));
        }
        if (Logger.debug()) {
            Logger.d("MyWebViewClientV11", "interceptRequest take " + (System.currentTimeMillis() - t1) + " ms " + url + " " + (resourceResponse == null ? "miss" : "hit memory cache"));
        }
        return resourceResponse;
    }
}
