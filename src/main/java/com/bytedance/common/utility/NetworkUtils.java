/*
 * Reads the device's connection state through ConnectivityManager and WifiManager, and runs
 * blocking HTTP GET and POST calls on the OkHttp client from TTNetInit. getNetworkType maps the
 * active network to a NetworkType, and getNetworkAccessType turns that into a short label. Both go
 * through activeInfo, which turns a missing context or a failing lookup into null and so into
 * NONE. executeGet and executePost build an OkHttp Request and share execute. execute throws on a
 * non-200 status, enforces the optional length cap and decodes the body as text.
 */
package com.bytedance.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.bytedance.ttnet.TTNetInit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkUtils {
    /**
     * Each constant carries an explicit int code read through getValue rather than its ordinal, so
     * reordering the constants would not change the codes.
     */
    public enum NetworkType {
        NONE(0), MOBILE(1), MOBILE_2G(2), MOBILE_3G(3), WIFI(4), MOBILE_4G(5);

        private final int value;

        NetworkType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CompressType {
        NONE, GZIP
    }

    /**
     * Swallows any exception from the lookup and returns null, so callers treat a failed lookup
     * the same as having no network.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isAvailable();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // Having no active network and having one that reports itself unavailable both give NONE.
        if (info == null || !info.isAvailable()) {
            return NetworkType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        // Types that are neither wifi nor mobile, such as ethernet, fall back to plain MOBILE.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.MOBILE;
        }
        // Any subtype not listed here, including ones added in later platform releases, falls to
        // the default and gives plain MOBILE rather than a generation.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.MOBILE_4G;
            default:
                return NetworkType.MOBILE;
        }
    }

    /**
     * NONE reaches the default branch and gives an empty label.
     */
    public static String getNetworkAccessType(Context context) {
        switch (getNetworkType(context)) {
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

    @SuppressWarnings("MissingPermission")
    public static String getMacAddress(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // The wifi service is taken from the application context, so WifiManager does not hold
            // on to an Activity; a missing service or connection info gives null.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            return info == null ? null : info.getMacAddress();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets 15000 ms for both connecting and reading on a connection the caller passes in, and
     * skips a null one; the OkHttp calls below do not use it.
     */
    public static void setTimeout(HttpURLConnection conn) {
        if (conn != null) {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
        }
    }

    /**
     * A maxLength of 0 or below, such as the -1 that NetworkClient passes, means no size cap in
     * execute.
     */
    public static String executeGet(int maxLength, String url) throws Exception {
        return execute(maxLength, new Request.Builder().url(url).build());
    }

    public static String executePost(int maxLength, String url, byte[] data, CompressType compressType, String contentType) throws Exception {
        // A null payload is sent as an empty body.
        byte[] body = data == null ? new byte[0] : data;
        Request.Builder builder = new Request.Builder().url(url);
        // Compresses the whole payload in memory; gzip.close() must run before toByteArray so the
        // gzip trailer is written, and the Content-Encoding header tells the server to inflate it.
        if (compressType == CompressType.GZIP) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(body);
            gzip.close();
            body = bos.toByteArray();
            builder.header("Content-Encoding", "gzip");
        }
        // A null contentType leaves the MediaType null, so the body carries no type of its own.
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        return execute(maxLength, builder.post(RequestBody.create(type, body)).build());
    }

    /** Runs the request; a 200 answer gives its body (a maxLength above 0 caps it), any other status throws. */
    private static String execute(int maxLength, Request request) throws IOException {
        // Blocks the calling thread until the response arrives, so this must not run on the main
        // thread.
        Response response = TTNetInit.getOkHttpClient().newCall(request).execute();
        try {
            // Any status other than exactly 200, including other 2xx codes, throws an IOException
            // that names the status and the URL.
            if (response.code() != 200) {
                throw new IOException("http status " + response.code() + " for " + request.url());
            }
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            // A first check against the declared Content-Length. contentLength() is -1 when the
            // length is unknown, which never exceeds a positive cap, so the read loop below does
            // the real check. For example, a cap of 1000 with a declared length of 5000 fails
            // before any byte is read.
            if (maxLength > 0 && body.contentLength() > maxLength) {
                throw new IOException("response longer than " + maxLength);
            }
            InputStream in = body.byteStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bos.write(buf, 0, n);
                // Checked after each block, so at most one buffer past the cap is read; with a cap
                // of 1000, a first read of 8192 bytes fails at once.
                if (maxLength > 0 && bos.size() > maxLength) {
                    throw new IOException("response longer than " + maxLength);
                }
            }
            MediaType type = body.contentType();
            // Uses the charset named in the Content-Type, for example "text/html; charset=GBK"
            // gives GBK; otherwise the body is decoded as UTF-8.
            Charset charset = type == null ? null : type.charset();
            return new String(bos.toByteArray(), charset == null ? Charset.forName("UTF-8") : charset);
        } finally {
            // Closing the response in finally frees the connection on every path, including the
            // throws above.
            response.close();
        }
    }
}
