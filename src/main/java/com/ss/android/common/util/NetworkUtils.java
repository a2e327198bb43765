/*
 * Sends the app's GET, POST and download requests through one lazily built OkHttp client and adds
 * the shared user agent. GETs can add the AppLog common query parameters and POSTs always add
 * them. The executeGet overloads narrow down to one that builds the request and, when redirects
 * are off or options are given, a client derived from the shared one. Every GET and POST then goes
 * through execute, which copies the response headers, throws on a status other than 2xx and reads
 * the body as text under a size limit. downloadFile streams the body to a .tmp file and then moves
 * it into place. Small helpers turn network types into labels and parse Cache-Control and
 * Content-Type values.
 */
package com.ss.android.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.frameworks.baselib.network.http.util.ProgressCallback;
import com.bytedance.ttnet.TTNetInit;
import com.bytedance.ttnet.request.RequestOptions;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.AppLogParams;
import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.http.legacy.message.HttpHeaderHolder;
import com.ss.android.http.legacy.message.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP calls to its servers (OkHttp), with the common parameters and user agent added,
 * on top of the network state helpers of the base class.
 */
public class NetworkUtils extends com.bytedance.common.utility.NetworkUtils {
    /**
     * 5 MiB (5,242,880 bytes), the body limit execute uses when the caller passes a maxLength of
     * zero or below.
     */
    private static final int DEFAULT_MAX_LENGTH = 5 * 1024 * 1024;
    /**
     * Set by setDefaultUserAgent and read on any request thread; volatile, so a value set on one
     * thread is seen on the others. While it is null or empty, no User-Agent header is added.
     */
    private static volatile String sUserAgent;
    /**
     * Built on first use by client() and shared by all requests; guarded by the class lock
     * client() takes.
     */
    private static OkHttpClient sClient;

    public static void setAppContext(Context context) {
    }

    public static void setDefaultUserAgent(String userAgent) {
        sUserAgent = userAgent;
    }

    public static String getUserAgent() {
        return sUserAgent;
    }

    public static void setUseDnsMapping(int mapping) {
    }

    /**
     * Returns the operator code TelephonyManager reports, or null when there is no telephony
     * service or the lookup throws.
     */
    public static String getNetworkOperatorCode(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null ? tm.getNetworkOperator() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The access-type label ("wifi", "2g", "3g", "4g", "mobile", or "") of a network type already
     * read.
     */
    public static String getNetworkAccessType(NetworkType type) {
        // A null type gives the same empty label as any type not listed below.
        if (type == null) {
            return "";
        }
        switch (type) {
            case WIFI:
                return "wifi";
            case MOBILE_2G:
                return "2g";
            case MOBILE_3G:
                return "3g";
            case MOBILE_4G:
                return "4g";
            case MOBILE:
                return "mobile";
            default:
                return "";
        }
    }

    public static String addCommonParams(String url, boolean isApi) {
        return AppLog.addCommonParams(url, isApi);
    }

    /**
     * The common parameters are first gathered into an insertion-ordered map, so they are appended
     * after whatever params already holds, in the order AppLogParams put them. A null list is left
     * alone.
     */
    public static void putCommonParams(List<NameValuePair> params, boolean isApi) {
        if (params == null) {
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        AppLogParams.putCommonParams(map, isApi);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
    }

    /**
     * The max-age of the response's Cache-Control header in seconds, or -1.
     */
    public static long extractMaxAge(HttpHeaderHolder headers) {
        // Only the first Cache-Control header is read. No holder, no header or a header without a
        // value gives -1.
        HttpHeader header = headers != null ? headers.getFirstHeader("Cache-Control") : null;
        if (header == null || header.getValue() == null) {
            return -1;
        }
        // Example: "no-cache, max-age=600" splits into "no-cache" and "max-age=600"; the second
        // one matches, and substring(8) skips the 8-character prefix to give 600. The first
        // max-age directive decides, and a value such as "max-age=abc" gives -1 without looking
        // further.
        for (String part : header.getValue().split(",")) {
            part = part.trim();
            if (part.startsWith("max-age=")) {
                try {
                    return Long.parseLong(part.substring(8).trim());
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Splits a Content-Type into the mime type and the charset (null when absent).
     */
    public static Pair<String, String> parseContentType(String contentType) {
        // Null or empty text gives null, not a pair.
        if (TextUtils.isEmpty(contentType)) {
            return null;
        }
        String[] parts = contentType.split(";");
        String charset = null;
        // Parameters after the first ';' are checked case-insensitively for charset, and a later
        // charset replaces an earlier one. Example: "text/html; Charset=utf-8" gives ("text/html",
        // "utf-8"), with the value keeping its own case.
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.toLowerCase().startsWith("charset=")) {
                charset = part.substring(8).trim();
            }
        }
        return new Pair<>(parts[0].trim(), charset);
    }

    /**
     * Adds If-None-Match with the ETag the caller stored for url, so the server may answer 304.
     */
    public static void addCacheValidationHeaders(List<HttpHeader> headers, String url, String eTag) {
        // Nothing is added without a list or with an empty tag; url itself is not read here.
        if (headers != null && !TextUtils.isEmpty(eTag)) {
            headers.add(new com.ss.android.http.legacy.message.BasicHeader("If-None-Match", eTag));
        }
    }

    public static String executeGet(int maxLength, String url) throws Exception {
        return executeGet(maxLength, url, true, true);
    }

    public static String executeGet(int maxLength, String url, boolean gzip, boolean addCommonParams) throws Exception {
        // Uses no extra request headers, fills no response headers, follows redirects and keeps
        // the shared client's timeouts.
        return executeGet(maxLength, url, gzip, addCommonParams, null, null, true, null);
    }

    /**
     * GETs url and returns the body as text; a status other than 2xx throws HttpResponseException
     * after the response headers are filled in.
     */
    public static String executeGet(int maxLength, String url, boolean gzip, boolean addCommonParams,
                                    List<HttpHeader> requestHeaders, HttpHeaderHolder responseHeaders,
                                    boolean followRedirects, RequestOptions options) throws Exception {
        // An empty url returns null before any request is made.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (addCommonParams) {
            url = addCommonParams(url, true);
        }
        Request.Builder builder = new Request.Builder().url(url).get();
        // By default OkHttp asks for gzip and unpacks it itself; "identity" asks the server for an
        // unencoded body instead.
        if (!gzip) {
            builder.header("Accept-Encoding", "identity");
        }
        // addHeaders sets the user agent first, and header() replaces earlier values, so a
        // User-Agent in requestHeaders wins over the shared one.
        addHeaders(builder, requestHeaders);
        OkHttpClient client = client();
        // newBuilder shares the pool and dispatcher of the shared client, so this per-call client
        // changes only redirects and the timeouts given. A timeout of zero or below keeps the
        // shared 15 seconds.
        if (!followRedirects || options != null) {
            OkHttpClient.Builder clientBuilder = client.newBuilder().followRedirects(followRedirects);
            if (options != null) {
                if (options.connectTimeout > 0) {
                    clientBuilder.connectTimeout(options.connectTimeout, TimeUnit.MILLISECONDS);
                }
                if (options.readTimeout > 0) {
                    clientBuilder.readTimeout(options.readTimeout, TimeUnit.MILLISECONDS);
                }
                if (options.writeTimeout > 0) {
                    clientBuilder.writeTimeout(options.writeTimeout, TimeUnit.MILLISECONDS);
                }
            }
            client = clientBuilder.build();
        }
        return execute(client, builder.build(), maxLength, responseHeaders);
    }

    /**
     * Pairs with a null name are skipped and null values are sent as empty strings; a null list
     * posts an empty form. The url always gets the common parameters.
     */
    public static String executePost(int maxLength, String url, List<? extends NameValuePair> params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (NameValuePair pair : params) {
                if (pair != null && pair.getName() != null) {
                    form.add(pair.getName(), pair.getValue() != null ? pair.getValue() : "");
                }
            }
        }
        Request request = new Request.Builder().url(addCommonParams(url, true)).post(form.build()).build();
        return execute(client(), request, maxLength, null);
    }

    public static String executePost(int maxLength, String url, byte[] data, CompressType compressType, String contentType) throws Exception {
        // Null data posts an empty body.
        byte[] body = data != null ? data : new byte[0];
        Request.Builder builder = new Request.Builder().url(addCommonParams(url, true));
        // With GZIP the whole body is compressed in memory before the request is sent, and
        // Content-Encoding tells the server. Any other compress type sends the bytes unchanged.
        if (compressType == CompressType.GZIP) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzipOut = new GZIPOutputStream(out);
            gzipOut.write(body);
            gzipOut.close();
            body = out.toByteArray();
            builder.header("Content-Encoding", "gzip");
        }
        // Without a content type the body is sent with no media type.
        MediaType type = contentType != null ? MediaType.parse(contentType) : null;
        builder.post(RequestBody.create(type, body));
        return execute(client(), builder.build(), maxLength, null);
    }

    /**
     * Saves url as dir/name (tmpDir, when given, holds the partial file). outIp[0] gets the host
     * asked and outStatus[0] the HTTP status. Returns false when the body is larger than maxSize,
     * the signal cancels the download or the server refuses it.
     */
    public static boolean downloadFile(int maxSize, String url, String dir, String tmpDir, String name,
                                       ProgressCallback<String> progressCallback, String key,
                                       CancelSignal cancelSignal, String extra, String[] outIp,
                                       int[] outStatus) throws Exception {
        // A missing url, dir or name returns false before any request. Unlike the GET and POST
        // paths, no common parameters are added to the url.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir) || TextUtils.isEmpty(name)) {
            return false;
        }
        Request.Builder builder = new Request.Builder().url(url);
        if (!TextUtils.isEmpty(sUserAgent)) {
            builder.header("User-Agent", sUserAgent);
        }
        // The call blocks the current thread. The outer finally closes the response on every path,
        // including the early returns below.
        Response response = client().newCall(builder.build()).execute();
        try {
            // Both are filled before the status check, so the caller sees the host and the status
            // even when a non-2xx status then throws.
            if (outIp != null && outIp.length > 0) {
                outIp[0] = response.request().url().host();
            }
            if (outStatus != null && outStatus.length > 0) {
                outStatus[0] = response.code();
            }
            if (!response.isSuccessful()) {
                throw new HttpResponseException(response.code(), response.message());
            }
            ResponseBody body = response.body();
            if (body == null) {
                return false;
            }
            // contentLength is -1 when the server does not give a length. The check then passes,
            // only the running count below enforces maxSize, and no progress is reported.
            long total = body.contentLength();
            if (maxSize > 0 && total > maxSize) {
                return false;
            }
            File targetDir = new File(dir);
            targetDir.mkdirs();
            // Without tmpDir the partial file sits beside the target as name.tmp.
            File workDir = TextUtils.isEmpty(tmpDir) ? targetDir : new File(tmpDir);
            workDir.mkdirs();
            File tmp = new File(workDir, name + ".tmp");
            long done = 0;
            int lastPercent = -1;
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Cancellation is checked once for each read of up to 8 KB.
                    if (cancelSignal != null && cancelSignal.canceled) {
                        return false;
                    }
                    done += n;
                    if (maxSize > 0 && done > maxSize) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    if (progressCallback != null && total > 0) {
                        // Example: 300,000 of 1,200,000 bytes gives 25. The callback fires only
                        // when the integer percent changes, not on every buffer.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progressCallback.onProgress(percent, key);
                        }
                    }
                }
            } finally {
                out.close();
                // Runs after the stream is closed; only a cancelled download removes its partial
                // file here.
                if (cancelSignal != null && cancelSignal.canceled) {
                    tmp.delete();
                }
            }
            // Any old file at the target is deleted first, then the tmp file is renamed. When the
            // rename fails, for instance across file systems, copy writes the bytes over instead.
            File target = new File(targetDir, name);
            target.delete();
            return tmp.renameTo(target) || copy(tmp, target);
        } finally {
            response.close();
        }
    }

    /**
     * Returns true once the loop ends; an I/O error propagates to the caller. The source file is
     * deleted in finally whether or not the copy got through.
     */
    private static boolean copy(File from, File to) throws IOException {
        InputStream in = new java.io.FileInputStream(from);
        OutputStream out = new FileOutputStream(to);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
            from.delete();
        }
        return true;
    }

    /**
     * header() replaces rather than adds, so for a repeated name the last entry in headers wins.
     * Entries with a null name or value are skipped.
     */
    private static void addHeaders(Request.Builder builder, List<HttpHeader> headers) {
        if (!TextUtils.isEmpty(sUserAgent)) {
            builder.header("User-Agent", sUserAgent);
        }
        if (headers != null) {
            for (HttpHeader header : headers) {
                if (header != null && header.getName() != null && header.getValue() != null) {
                    builder.header(header.getName(), header.getValue());
                }
            }
        }
    }

    private static String execute(OkHttpClient client, Request request, int maxLength, HttpHeaderHolder responseHeaders) throws Exception {
        // Adds the shared user agent to requests built without addHeaders, such as the POSTs. A
        // User-Agent already on the request is kept.
        if (!TextUtils.isEmpty(sUserAgent) && request.header("User-Agent") == null) {
            request = request.newBuilder().header("User-Agent", sUserAgent).build();
        }
        Response response = client.newCall(request).execute();
        try {
            // Headers are copied before the status check, so the caller still has them when a
            // non-2xx status throws HttpResponseException.
            if (responseHeaders != null) {
                for (int i = 0; i < response.headers().size(); i++) {
                    responseHeaders.addHeader(response.headers().name(i), response.headers().value(i));
                }
            }
            if (!response.isSuccessful()) {
                throw new HttpResponseException(response.code(), response.message());
            }
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            // Example: maxLength 0 uses 5,242,880. With maxLength 1000, a 1,500-byte body throws
            // IOException after the read that takes the buffered size past 1000.
            int limit = maxLength > 0 ? maxLength : DEFAULT_MAX_LENGTH;
            InputStream in = body.byteStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                if (out.size() > limit) {
                    throw new IOException("response larger than " + limit + " bytes: " + request.url());
                }
            }
            MediaType type = body.contentType();
            // The charset comes from the response's Content-Type and falls back to UTF-8.
            return new String(out.toByteArray(), type != null && type.charset() != null ? type.charset().name() : "UTF-8");
        } finally {
            response.close();
        }
    }

    /**
     * Synchronized, so concurrent first calls build only one client. It is derived from TTNet's
     * client with 15-second connect, read and write timeouts.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = TTNetInit.getOkHttpClient().newBuilder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }
}
