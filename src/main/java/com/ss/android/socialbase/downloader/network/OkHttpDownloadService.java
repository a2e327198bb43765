/*
 * Implements the http service on an OkHttp client. Each call builds a GET request with the given
 * headers, runs it synchronously and wraps the response in a connection whose methods read that
 * response directly.
 */
package com.ss.android.socialbase.downloader.network;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.socialbase.downloader.model.DownloadHeader;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The engine's own http service, used when the host sets none.
 */
public final class OkHttpDownloadService implements IDownloadHttpService {

    private final OkHttpClient client = TTNetInit.getOkHttpClient();

    @Override
    public final IDownloadHttpConnection downloadWithConnection(String url, List<DownloadHeader> headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        // Null headers mean none are added. addHeader keeps duplicates, so a name given twice is
        // sent twice.
        if (headers != null) {
            for (DownloadHeader header : headers) {
                builder.addHeader(header.name, header.value);
            }
        }
        // execute() blocks until the response headers arrive, so callers must be off the main
        // thread. A network failure is thrown to the caller as an IOException.
        final Response response = client.newCall(builder.build()).execute();
        return new IDownloadHttpConnection() {
            @Override
            public InputStream getInputStream() {
                // The body stream can be read only once.
                return response.body().byteStream();
            }

            @Override
            public String getResponseHeaderField(String key) {
                return response.header(key);
            }

            @Override
            public int getResponseCode() {
                return response.code();
            }

            @Override
            public void end() {
                // Closes the response and frees its connection; call it after the body has been
                // read, or when the body is not needed.
                response.close();
            }
        };
    }
}
