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

    /** The context the check tool would show events in (null for none); this build shows none. */
    public static void f(Context context) {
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
    public static com.bytedance.article.common.monitor.MonitorConfigManager.MonitorConfig a_4;

    /** Whether name is an event of the demand under test in the event-log check tool. */
    public static boolean b(String name, JSONObject event) {
        return com.ss.android.module.verify_applog.AppLogVerifier.getInstance().isDemandEvent(name);
    }

    /** The page url to open after login, with the entry it came from and its tab. */
    public static String a(String url, String enterFrom, String tab) {
        android.net.Uri.Builder builder = android.net.Uri.parse(url).buildUpon().appendQueryParameter("enter_from", enterFrom);
        if (!TextUtils.isEmpty(tab)) {
            builder.appendQueryParameter("tab", tab);
        }
        return builder.build().toString();
    }

    /* ---- share texts ---- */

    /** The text as shares show it; the app ships one language, so it stays as it is. */
    public static String a(Context context, String text) {
        return text;
    }

    /** The system share text: the content, then the url. */
    public static String a(Context context, String content, String url, int commentCount) {
        if (TextUtils.isEmpty(url)) {
            return content;
        }
        return content + " " + url;
    }

    /** The title of an image share: its headline, else the author. */
    public static String a(Context context, com.ss.android.article.common.share.interf.ShareImagePostBean bean) {
        return !TextUtils.isEmpty(bean.getHeadline()) ? bean.getHeadline() : bean.getAuthor();
    }

    /** The text of an image share: its detail, else its extra text. */
    public static String a(com.ss.android.article.common.share.interf.ShareImagePostBean bean) {
        return !TextUtils.isEmpty(bean.getDetail()) ? bean.getDetail() : bean.getExtraText();
    }

    /** The url of an image share's first image, null when it has none. */
    public static String b(com.ss.android.article.common.share.interf.ShareImagePostBean bean) {
        java.util.List<com.ss.android.image.Image> images = bean.getImages();
        if (images == null || images.isEmpty() || images.get(0) == null) {
            return null;
        }
        com.ss.android.image.Image image = images.get(0);
        if (!TextUtils.isEmpty(image.url)) {
            return image.url;
        }
        return image.url_list != null && !image.url_list.isEmpty() && image.url_list.get(0) != null ? image.url_list.get(0).url : null;
    }

    /** The version of the installed QZone app, "" when it is not installed. */
    public static String e(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo("com.qzone", 0).versionName;
            return version == null ? "" : version;
        } catch (Exception e) {
            return "";
        }
    }

    /* ---- urls and lists ---- */

    /** The params as a url query "k1=v1&k2=v2", names and values encoded in charset. */
    public static String a(java.util.List<com.ss.android.http.legacy.message.NameValuePair> params, String charset) {
        StringBuilder query = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            for (com.ss.android.http.legacy.message.NameValuePair pair : params) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(java.net.URLEncoder.encode(pair.getName(), charset)).append('=')
                        .append(java.net.URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), charset));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return query.toString();
    }

    /** The incoming items whose key is not already in current, in order; items that skip dedup always stay. */
    public static <T extends com.ss.android.newmedia.app.DedupableItem> java.util.List<T> a(java.util.List<T> current, java.util.List<T> incoming) {
        java.util.List<T> result = new java.util.ArrayList<T>();
        if (incoming == null) {
            return result;
        }
        java.util.HashSet<String> keys = new java.util.HashSet<String>();
        if (current != null) {
            for (T item : current) {
                if (item != null && item.getItemKey() != null) {
                    keys.add(item.getItemKey());
                }
            }
        }
        for (T item : incoming) {
            if (item != null && (item.skipDedup() || item.getItemKey() == null || keys.add(item.getItemKey()))) {
                result.add(item);
            }
        }
        return result;
    }

    /* ---- question and answer actions ---- */

    private static final String WENDA_HOST = "http://api.host.example";

    private static com.ss.android.wenda.IWendaApi wendaApi() {
        return com.ss.android.article.common.ugcnetwork.request.ApiServiceFactory.createService(WENDA_HOST, com.ss.android.wenda.IWendaApi.class);
    }

    /** Follows (1) or unfollows (0) the question. */
    public static void a(String questionId, int follow,
                         com.bytedance.retrofit2.Callback<com.ss.android.article.common.model.ActionResponse> callback, String apiParam) {
        com.bytedance.retrofit2.mime.FormUrlEncodedTypedOutput body = new com.bytedance.retrofit2.mime.FormUrlEncodedTypedOutput();
        body.addField("qid", questionId);
        body.addField("follow_type", String.valueOf(follow));
        body.addField("api_param", apiParam);
        wendaApi().followQuestion(body).enqueue(callback);
    }

    private static void answerAction(String answerId, String action, String page, String category,
                                     com.bytedance.retrofit2.Callback<com.ss.android.article.common.model.ActionResponse> callback) {
        java.util.HashMap<String, String> map = new java.util.HashMap<String, String>();
        map.put("ansid", answerId);
        map.put("digg_type", action);
        map.put("enter_from", page);
        map.put("category_name", category);
        wendaApi().postFormUrl(-1, WENDA_HOST + "/wenda/v1/commit/digganswer/", map).enqueue(callback);
    }

    /** Diggs the answer. */
    public static void a(String answerId, String page, String category,
                         com.bytedance.retrofit2.Callback<com.ss.android.article.common.model.ActionResponse> callback) {
        answerAction(answerId, "1", page, category, callback);
    }

    /** Buries the answer. */
    public static void b(String answerId, String page, String category,
                         com.bytedance.retrofit2.Callback<com.ss.android.article.common.model.ActionResponse> callback) {
        answerAction(answerId, "2", page, category, callback);
    }

    /* ---- qr codes ---- */

    /** The side of the qr code for an image width px wide: a quarter of it. */
    public static int a(int imageWidth) {
        return Math.max(imageWidth / 4, 1);
    }

    /** The qr code of text, width x height; with margin, a quiet zone around it. */
    public static android.graphics.Bitmap a(String text, int width, int height, Boolean margin, Context context) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<com.google.zxing.EncodeHintType, Object>();
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(com.google.zxing.EncodeHintType.MARGIN, Boolean.TRUE.equals(margin) ? 1 : 0);
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(
                    text, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            return android.graphics.Bitmap.createBitmap(pixels, width, height, android.graphics.Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }

    /** Draws the qr code at the bottom right of the image and saves the result as a JPEG at path. */
    public static void a(android.graphics.Bitmap image, android.graphics.Bitmap qrCode, String path) {
        if (image == null || qrCode == null || path == null) {
            return;
        }
        android.graphics.Bitmap result = image.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        android.graphics.Canvas canvas = new android.graphics.Canvas(result);
        int margin = qrCode.getWidth() / 8;
        canvas.drawBitmap(qrCode, result.getWidth() - qrCode.getWidth() - margin,
                result.getHeight() - qrCode.getHeight() - margin, null);
        java.io.FileOutputStream out = null;
        try {
            out = new java.io.FileOutputStream(path);
            result.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException ignored) {
        } finally {
            a((Closeable) out);
        }
    }

    /* ---- url query parameters ---- */

    /** The query parameter as a long; 0 when missing or not a number. */
    public static long b(android.net.Uri uri, String key) {
        try {
            return Long.parseLong(uri.getQueryParameter(key));
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The query parameter as an int; 0 when missing or not a number. */
    public static int c(android.net.Uri uri, String key) {
        try {
            return Integer.parseInt(uri.getQueryParameter(key));
        } catch (Exception e) {
            return 0;
        }
    }

    /** The query parameter as an int flag or count; 0 when missing or not a number. */
    public static int d(android.net.Uri uri, String key) {
        return c(uri, key);
    }

    /** The query parameter; null when missing. */
    public static String e(android.net.Uri uri, String key) {
        try {
            return uri.getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }

    /** The short-video cell of a feed answer, null when it holds no video. */
    public static com.ss.android.article.base.feature.model.CellRef a(JSONObject data, String category, long behotTime) {
        com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef cell =
                new com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef(49, category, behotTime);
        cell.jsonData = data.toString();
        return com.ss.android.article.base.feature.model.CellRef.extractUGCVideo(cell, data, false) ? cell : null;
    }


    /** The "cp" param of feed requests: the request time in seconds, in upper-case hex. */
    public static String b() {
        return Long.toHexString(System.currentTimeMillis() / 1000L).toUpperCase(java.util.Locale.US);
    }
}
