package android.arch.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.common.applog.AppLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.Collection;

/**
 * Shared helpers: v3 event logging, toasts, small parsers, network state.
 */
public final class b {
    /** The app context, set when the image pipeline starts. */
    public static Context f;

    /** Hooks of the event-log check tool into the event sender, found by reflection. */
    public static Method g_3;
    public static Method h_3;
    public static Method i_3;

    public static void sendEventV3Json(String event, JSONObject params) {
        AppLog.onEventV3(event, params);
    }

    public static void a(String event, JSONObject params) {
        sendEventV3Json(event, params);
    }

    public static void a(String event, Bundle params) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (String key : params.keySet()) {
                try {
                    json.put(key, params.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        sendEventV3Json(event, json);
    }

    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void a(Context context, String text, int duration) {
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, duration).show();
        }
    }

    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Whether an API answer says success. */
    public static boolean a(JSONObject json) {
        return json != null && "success".equals(json.optString("message"));
    }

    public static long[] a(JSONArray array) {
        if (array == null) {
            return new long[0];
        }
        long[] result = new long[array.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = array.optLong(i);
        }
        return result;
    }

    /** Appends query (without "?" or "&") to url. */
    public static String a(String url, String query) {
        if (TextUtils.isEmpty(query) || url == null) {
            return url;
        }
        String q = query.startsWith("&") || query.startsWith("?") ? query.substring(1) : query;
        return url + (url.indexOf('?') >= 0 ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?") + q;
    }

    public static int a(String s, int defaultValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** The comma-separated ints of s; entries that do not parse are dropped. */
    public static int[] b(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        String[] parts = s.split(",");
        int[] values = new int[parts.length];
        int n = 0;
        for (String part : parts) {
            try {
                values[n] = Integer.parseInt(part.trim());
                n++;
            } catch (NumberFormatException ignored) {
            }
        }
        int[] result = new int[n];
        System.arraycopy(values, 0, result, 0, n);
        return result;
    }

    public static long c(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Whether url is an http(s) url. */
    public static boolean e(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static NetworkUtils.NetworkType b(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    public static boolean c(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static int g(Context context) {
        return NetworkUtils.getNetworkType(context).getValue();
    }

    /** The kind of network for traffic counting: "WIFI", "MOBILE" or null when offline. */
    public static String d(Context context) {
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType(context);
        if (type == NetworkUtils.NetworkType.NONE) {
            return null;
        }
        return type == NetworkUtils.NetworkType.WIFI ? "WIFI" : "MOBILE";
    }

    /* ---- event-log check tool ---- */

    private static volatile Context sVerifyContext;
    private static volatile boolean sTtPlayerDebug;

    /** Finds the event sender's hooks for the check tool (g_3 assert url, h_3 demand, i_3 app id). */
    public static synchronized void d() {
        if (g_3 != null && h_3 != null && i_3 != null) {
            return;
        }
        for (Method method : com.ss.android.common.util.EventsSender.class.getDeclaredMethods()) {
            String name = method.getName();
            if ("setAssertUrl".equals(name)) {
                g_3 = method;
            } else if ("setDemand".equals(name)) {
                h_3 = method;
            } else if ("setAppId".equals(name)) {
                i_3 = method;
            }
        }
    }

    /** Turns sending events to the check server on or off. */
    public static void a(boolean enable) {
        com.ss.android.common.util.EventsSender.inst().setSenderEnable(enable);
    }

    /** The context the check tool shows events in; null stops showing them. */
    public static void f(Context context) {
        sVerifyContext = context;
    }

    /** Whether the developer switch for the player settings is on. */
    public static boolean c() {
        return sTtPlayerDebug;
    }

    /** The url with the day/night fragment parameter tt_daymode (0 at night, 1 by day). */
    public static String b(String url, boolean nightMode) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        sb.append(sb.indexOf("#") > 0 ? "&" : "#").append("tt_daymode=").append(nightMode ? '0' : '1');
        return sb.toString();
    }

    /** The comment of the APK at apkPath, where the channel tools put the app's track text. */
    public static String f(String apkPath) throws java.io.IOException {
        java.util.zip.ZipFile apk = new java.util.zip.ZipFile(apkPath);
        try {
            return apk.getComment();
        } finally {
            apk.close();
        }
    }


    /**
     * POSTs data to url (gzipped when asked, then put through the request cipher when encrypt is
     * set and the cipher is there) and returns the answer's bytes; any status but 200 throws.
     */
    public static byte[] a(String url, byte[] data, NetworkUtils.CompressType compressType, String contentType,
                           boolean encrypt) throws Exception {
        byte[] body = data == null ? new byte[0] : data;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        if (compressType == NetworkUtils.CompressType.GZIP) {
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(bos);
            gzip.write(body);
            gzip.close();
            body = bos.toByteArray();
            builder.header("Content-Encoding", "gzip");
        }
        if (encrypt) {
            byte[] encrypted = com.bytedance.frameworks.core.encrypt.TTEncryptUtils.encrypt(body, body.length);
            if (encrypted != null) {
                body = encrypted;
                contentType = "application/octet-stream";
            }
        }
        okhttp3.MediaType type = contentType == null ? null : okhttp3.MediaType.parse(contentType);
        okhttp3.Response response = com.bytedance.ttnet.TTNetInit.getOkHttpClient()
                .newCall(builder.post(okhttp3.RequestBody.create(type, body)).build()).execute();
        try {
            if (response.code() != 200) {
                throw new com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException(
                        response.code(), response.message());
            }
            return response.body() == null ? new byte[0] : response.body().bytes();
        } finally {
            response.close();
        }
    }

    /** Whether the network in use is wifi. */
    public static boolean a(Context context) {
        return NetworkUtils.isWifi(context);
    }

    /** Opens url in the app's browser with title. */
    public static void a(Context context, String url, String title) {
        com.ss.android.newmedia.util.AppUtil.startAdsAppActivity(context, url, title, null, 0L);
    }

    /** The search bar style (3 is the c4 layout) and whether night mode is on (1), as a() last read them. */
    public static int b_3;
    public static int c_3;

    /** Reads the search bar style and the night mode state into b_3 and c_3. */
    public static void a() {
        b_3 = android.arch.a.a.c.a(com.ss.android.article.base.app.setting.AbSettings.class).getSearchBarStyle();
        c_3 = com.ss.android.theme.CallbackKeys.isNightMode() ? 1 : 0;
    }

    /** The image controller source the drawee views use, set when Fresco starts. */
    public static com.ss.android.image.fresco.drawee.ImageLoader e_3;

    /** The monitor's config, set when the app starts its monitor. */
    public static com.bytedance.framwork.core.monitor.MonitorConfig a_4;
}
