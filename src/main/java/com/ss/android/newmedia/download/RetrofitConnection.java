/*
 * Exposes a finished ttnet response to the downloader as an HTTP connection: the body stream, the
 * status code and header lookups all come from the stream and response given at construction.
 */
package com.ss.android.newmedia.download;

import android.text.TextUtils;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 使用ttnet下载网络
 */
final class RetrofitConnection implements IDownloadHttpConnection {
    private InputStream stream;
    private SsResponse response;

    RetrofitConnection(InputStream stream,
                       SsResponse response) {
        this.stream = stream;
        this.response = response;
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return stream;
    }

    @Override
    public final String getResponseHeaderField(String key) {
        // Matches names case-insensitively and returns the first match, so the key
        // "content-length" finds a "Content-Length" header; an empty key, or no headers, gives
        // null.
        List<Header> headers = response.headers();
        if (headers != null && !TextUtils.isEmpty(key)) {
            for (Header header : headers) {
                if (key.equalsIgnoreCase(header.getName())) {
                    return header.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public final int getResponseCode() throws IOException {
        return response.code();
    }

    @Override
    public final void end() {

    }

}
