/*
 * Background callback behind DetailLoader.loadVideo. It downloads the page at the given url with
 * gzip and HTML accept headers plus the app's user agent headers, then hands the response and the
 * video id to onVideoLoaded.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.http.legacy.message.BasicHeader;
import com.ss.android.newmedia.web.CachedWebResponse;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.common.loader.AsyncLoader;

import java.util.ArrayList;
import java.util.List;

final class HttpPageLoader implements AsyncLoader.Callback<String, Long, Void, Void, CachedWebResponse> {

    private DetailLoader loader;

    HttpPageLoader(DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final CachedWebResponse doInBackground(String url, Long videoId, Void unused) {
        List<HttpHeader> headers = new ArrayList<HttpHeader>();
        headers.add(new BasicHeader("Accept-Encoding", "gzip"));
        headers.add(new BasicHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"));
        // categoryKey and extraJson are read from the loader when the request runs, so their
        // values at that moment go into the headers.
        AppUtil.appendUserAgentAndWapHeader(headers, loader.categoryKey, loader.extraJson);

        return AppUtil.getHttpWithUrlConnection(url, 512000, headers);
    }

    @Override
    public final void onLoaded(String url, Long videoId, Void unused, CachedWebResponse resp) {
    	DetailLoader.DetailCallback cb = loader.listenerRef.get();
        if (cb != null) {
            cb.onVideoLoaded(url, videoId, resp);
        }

    }

}
