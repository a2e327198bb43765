/*
 * Downloads an image URL with a service call and reports each request's timing and remote address
 * to the image monitor. load splits the URL into a host and a path with query params, executes a
 * download call, and returns the body stream with its length. An HTTP code of 300 or more becomes
 * a ResponseException. On success and on failure, a RequestInfo, when one is available, gets its
 * times and, through fillRemoteAddress, the server address. Monitor records are sent only while
 * the static options field is non-null.
 */
package com.squareup.picasso;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.bytedance.article.common.monitor.ImageMonitor;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.BaseRequestInfo;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.MetricsCall;
import com.bytedance.retrofit2.RequestInfoCall;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.request.RequestInfo;
import com.bytedance.ttnet.request.RequestOptions;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.newmedia.CronetHelper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class TtNetDownloader implements Downloader {
    /**
     * Acts only as a switch: while it is null, nothing is recorded to the image monitor.
     */
    public static Options options;

    @Override
    public final Downloader.Response load(@NonNull Uri uri, int networkPolicy) throws IOException {
        String urlStr = uri.toString();
        long start = System.currentTimeMillis();
        SsResponse<TypedInput> response = null;
        RequestInfo cronetInfoObj = null;
        long end = 0;
        Call<TypedInput> call = null;
        RequestOptions requestOptions = null;

        try {
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            // The helper fills params; the pair's first value is used as the service host and its
            // second as the request path.
            Pair<String, String> urlAndPath = android.arch.a.a.c.a(urlStr, params);
            String host = urlAndPath.first;
            String path = urlAndPath.second;
            INetworkApi retrofitApi = RetrofitUtils.createSsService(host, INetworkApi.class);
            requestOptions = new RequestOptions();
            call = retrofitApi.downloadFile(false, -1, path, params, null, requestOptions);
            response = call.execute();
            end = System.currentTimeMillis();
            int code = response.code();
            if (code >= 300) {
                android.arch.a.a.c.a(response.body().in(), (String) null);
                // This throw is caught by the catch below, so an error status is reported on the
                // failure path before it leaves load.
                throw new Downloader.ResponseException(code + " " + response.toString(), networkPolicy, code);
            }

            // Timings are recorded only when the raw response carries a RequestInfo. responseTime
            // is when execute returned, and finishTime is now.
            if (response.raw().extraInfo instanceof RequestInfo) {
                cronetInfoObj = (RequestInfo) response.raw().extraInfo;
                cronetInfoObj.responseTime = end;
                cronetInfoObj.finishTime = System.currentTimeMillis();
                fillRemoteAddress(cronetInfoObj, response.headers(), requestOptions, null);
            }

            TypedInput body = response.body();
            long contentLength = body.length();
            // Clamping affects only the reported image_size; the returned Response gets
            // body.length() unchanged.
            if (contentLength < 0) {
                contentLength = 0L;
            }
            JSONObject statusObj = new JSONObject();
            statusObj.put("image_size", contentLength);
            if (options != null) {
                long costTime = end - start;
                String requestLog = response.raw().url;
                try {
                    // remoteIp starts null, so the address always comes from the RequestInfo when
                    // one exists.
                    String remoteIp = null;
                    if (StringUtils.isEmpty(remoteIp) && cronetInfoObj != null) {
                        remoteIp = cronetInfoObj.remoteIp;
                    }
                    CronetHelper.putTimingInfo(cronetInfoObj, statusObj);
                    // Any code below 300 is recorded as status 200. Monitor failures are swallowed
                    // so they cannot fail the download.
                    ImageMonitor.getInstance().recordImageRequest(requestLog, 200, remoteIp, costTime, statusObj);
                } catch (Throwable ignored) {
                }
            }

            return new Downloader.Response(body.in(), body.length());
        } catch (Exception e) {
            // end stays 0 when the failure came before execute returned, so it is set here to give
            // a real cost time.
            if (end == 0) {
                end = System.currentTimeMillis();
            }
            // A 304, and IOExceptions with the messages request canceled, Canceled or network not
            // available, are not reported; every other failure is.
            if (!(e instanceof HttpResponseException && ((HttpResponseException) e).getStatusCode() == 304) &&
                    !((e instanceof IOException) && "request canceled".equals(e.getMessage())) &&
                    !((e instanceof IOException) && "Canceled".equals(e.getMessage())) &&
                    !((e instanceof IOException) && "network not available".equals(e.getMessage()))) {
                long costTime;
                String requestLogUrl;
                try {
                    if (cronetInfoObj == null &&
                            call != null && call instanceof RequestInfoCall) {
                        Object infoObj = ((RequestInfoCall) call).getRequestInfo();
                        if (infoObj instanceof RequestInfo) {
                            cronetInfoObj = (RequestInfo) infoObj;
                        }
                    }
                    if (call != null && call instanceof MetricsCall) {
                        ((MetricsCall) call).collectMetrics();
                    }

                    // Headers are null when no response came back, which leaves the options and
                    // the exception as address sources.
                    fillRemoteAddress(cronetInfoObj, response != null ? response.headers() : null, requestOptions, e);
                    if (cronetInfoObj != null) {
                        cronetInfoObj.finishTime = System.currentTimeMillis();
                        // A responseTime already set on the success path is kept; otherwise the
                        // failure time is used.
                        if (cronetInfoObj.responseTime <= 0) {
                            cronetInfoObj.responseTime = end;
                        }
                        if (cronetInfoObj.extra != null) {
                            try {
                                cronetInfoObj.extra.put("ex", e.getMessage());
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }

                    if (options != null) {
                        costTime = end - start;
                        requestLogUrl = response != null ? response.raw().url : urlStr;
                        try {
                            String[] remoteIp = new String[1];
                            // The one-slot array is read back after the call, and when it is still
                            // empty the RequestInfo's address is used instead.
                            int status = android.arch.a.a.c.a(e, remoteIp);
                            if (StringUtils.isEmpty(remoteIp[0]) && cronetInfoObj != null) {
                                remoteIp[0] = cronetInfoObj.remoteIp;
                            }
                            JSONObject statusObj = new JSONObject();
                            CronetHelper.putTimingInfo(cronetInfoObj, statusObj);
                            ImageMonitor.getInstance().recordImageRequest(requestLogUrl, status, remoteIp[0], costTime, statusObj);
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            // An IOException, ResponseException included, is rethrown as is; any other failure
            // leaves as an IOException wrapping e.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        }
    }

    /**
     * Sets the server address on a RequestInfo that has none yet, and on its connectionInfo too.
     */
    private static void fillRemoteAddress(BaseRequestInfo cronetObj, List<Header> headers, RequestOptions o, Exception e) {
        try {
            do {
                // The do-while(false) only gives an early exit: nothing changes when there is no
                // info object or it already has an address.
                if (cronetObj == null || !StringUtils.isEmpty(cronetObj.remoteIp)) {
                    break;
                }

                String ip = null;
                if (headers != null && headers.size() > 0) {
                    // Every header is checked, and a later x-net-info.remoteaddr header, matched
                    // case-insensitively, overwrites an earlier one, so the last one wins.
                    for (Header header : headers) {
                        ip = "x-net-info.remoteaddr".equalsIgnoreCase(header.getName()) ? header.getValue() : ip;
                    }
                }
                // Fallback order is the header, then RequestOptions.remoteIp, then
                // RetrofitUtils.getHostAddress with the exception, which is null on the success
                // path.
                if (StringUtils.isEmpty(ip) && o != null) {
                    ip = o.remoteIp;
                }
                if (StringUtils.isEmpty(ip)) {
                    ip = RetrofitUtils.getHostAddress(e);
                }
                if (!StringUtils.isEmpty(ip) && cronetObj != null) {
                    cronetObj.remoteIp = ip;
                    if (cronetObj.connectionInfo != null) {
                        cronetObj.connectionInfo.remoteIp = ip;
                    }
                }
                return;
            } while (false);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public static final class Options {
    }
}
