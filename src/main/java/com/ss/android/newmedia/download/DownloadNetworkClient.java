/*
 * Adapts the downloader's HTTP service interface to the ttnet Retrofit stack. It builds the
 * request headers, splits the URL into two keys, creates a service for the first key, runs the
 * download call synchronously and wraps the response body stream in a RetrofitConnection. The
 * caller then reads the status, headers and body through that connection.
 */
package com.ss.android.newmedia.download;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.socialbase.downloader.model.DownloadHeader;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 使用ttnet下载网络
 */
public final class DownloadNetworkClient implements IDownloadHttpService {
    /**
     * 执行网络
     */
    @Override
    public final IDownloadHttpConnection downloadWithConnection(String url, List<DownloadHeader> list)
            throws IOException {
        // Returns null for an empty url, a missing service or an empty body; it
        // never returns a half-built connection.
        RetrofitConnection connection = null;
        //不允许请求空字符串
        if (!StringUtils.isEmpty(url)) {
            List<Header> headers = new ArrayList<>();
            String userAgent = NetworkUtils.getUserAgent();
            if (TextUtils.isEmpty(userAgent)) {
                userAgent += "User-Agent";
            }
            // User-Agent comes first and the caller's headers follow in list order, so a caller
            // header with the same name is added as another entry rather than replacing it.
            headers.add(new Header("User-Agent", userAgent));
            if (list != null) {
                for (DownloadHeader header : list) {
                    headers.add(new Header(header.name, header.value));
                }
            }
            // Identity encoding asks the server not to compress the body, so the stream handed to
            // the downloader carries the bytes as sent.
            headers.add(new Header("Accept-Encoding", "identity"));
            Map<String, String> query = new LinkedHashMap<>();
            // query starts empty and is passed to downloadFile together with both parts of the
            // returned pair; LinkedHashMap keeps insertion order.
            Pair<String, String> parsedUrl = android.arch.a.a.c.a(url, query);
            String hostKey = parsedUrl.first;
            String requestKey = parsedUrl.second;
            // When createSsService gives null, no request is made and null is returned.
            INetworkApi api = RetrofitUtils.createSsService(hostKey, INetworkApi.class);
            if (api != null) {
                Call<TypedInput> call = api
                        .downloadFile(false, 0,
                                requestKey, query,
                                headers, null);
                SsResponse<TypedInput> response = null;
                // Failures of execute are printed and passed on as an IOException.
                try {
                    response = call.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new IOException(e);
                }
                if (response != null) {
                    TypedInput input = response.body();
                    if (input != null) {
                        // The body stream is neither read nor closed here; the downloader reaches
                        // it through the connection's getInputStream.
                        InputStream stream = input.in();
                        connection = new RetrofitConnection(stream, response);
                    }
                }
            }
        }
        return connection;
    }

}
