package android.arch.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.applog.AppLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Shared helpers of the app: event logging, cursor and intent readers, storage and activity
 * checks, small conversions.
 */
public final class c {
    private static final String EVENT_CATEGORY = "umeng";

    /* ---- events ---- */

    public static void a(Context context, String tag, String label, long value, long extValue, JSONObject extJson) {
        AppLog.onEvent(context, EVENT_CATEGORY, tag, label, value, extValue, extJson);
    }

    public static void a(Context context, String tag, String label, long value, long extValue) {
        a(context, tag, label, value, extValue, null);
    }

    public static void a(Context context, String tag, String label) {
        a(context, tag, label, 0L, 0L, null);
    }

    public static void c(Context context, String tag, String label) {
        a(context, tag, label, 0L, 0L, null);
    }

    /* ---- requests ---- */

    /** POSTs data (compressed as asked) to url; returns the answer, null when the request fails. */
    public static String a(String url, byte[] data, NetworkUtils.CompressType compressType, String contentType) {
        try {
            return NetworkUtils.executePost(-1, url, data, compressType, contentType);
        } catch (Exception e) {
            Logger.w("c", "post failed: " + e);
            return null;
        }
    }

    /* ---- errors that must not happen ---- */

    public static void a(String message) {
        Logger.alertErrorInfo(message);
    }

    public static void a(Throwable t) {
        Logger.throwException(t);
    }

    public static void a(Throwable t, String message) {
        Logger.e("Exception", message, t);
    }

    /** Checks a condition that must hold; a false one is reported. Returns the condition. */
    public static boolean a(boolean condition) {
        if (!condition) {
            Logger.alertErrorInfo("condition does not hold");
        }
        return condition;
    }

    /* ---- collections, json, io ---- */

    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void a(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /** The strings of json's array under key; empty when there is none. */
    public static List<String> a(JSONObject json, String key) {
        List<String> result = new ArrayList<String>();
        JSONArray array = json == null ? null : json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            String item = array.optString(i);
            if (!TextUtils.isEmpty(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The patterns in json's array under key; entries that do not compile are skipped. */
    public static List<Pattern> b(JSONObject json, String key) {
        List<Pattern> result = new ArrayList<Pattern>();
        for (String item : a(json, key)) {
            try {
                result.add(Pattern.compile(item));
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /** Whether name is in the list or matches one of the patterns. */
    public static boolean a(String name, List<String> list, List<Pattern> patterns) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (list != null && list.contains(name)) {
            return true;
        }
        if (patterns != null) {
            for (Pattern pattern : patterns) {
                if (pattern != null && pattern.matcher(name).matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether an API answer says success. */
    public static boolean b(JSONObject json) {
        return json != null && "success".equals(json.optString("message"));
    }

    /**
     * Splits url into (scheme://host, path) and puts its decoded query parameters into params.
     * Returns null for an empty url; a url without scheme or host throws.
     */
    public static Pair<String, String> a(String url, Map<String, String> params) throws java.io.IOException {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new java.io.IOException("not a url: " + url);
        }
        String host = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
        String path = uri.getEncodedPath();
        String query = uri.getEncodedQuery();
        if (params != null && query != null) {
            for (String pair : query.split("&")) {
                if (pair.length() == 0) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    String name = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, "UTF-8");
                    String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), "UTF-8") : "";
                    params.put(name, value);
                } catch (Exception ignored) {
                }
            }
        }
        return new Pair<String, String>(host, TextUtils.isEmpty(path) ? "/" : path);
    }

    /** Whether s is empty. */
    public static boolean u(String s) {
        return TextUtils.isEmpty(s);
    }

    /** Cuts s to at most maxLength characters. */
    public static String b(String s, int maxLength) {
        if (s == null || maxLength < 0 || s.length() <= maxLength) {
            return s;
        }
        return s.substring(0, maxLength);
    }

    public static int y(String gravity) {
        if (gravity == null) {
            return 0;
        }
        switch (gravity.trim().toLowerCase(Locale.US)) {
            case "top":
                return Gravity.TOP;
            case "bottom":
                return Gravity.BOTTOM;
            case "left":
                return Gravity.LEFT;
            case "right":
                return Gravity.RIGHT;
            case "center":
                return Gravity.CENTER;
            case "center_vertical":
                return Gravity.CENTER_VERTICAL;
            case "center_horizontal":
                return Gravity.CENTER_HORIZONTAL;
            default:
                return 0;
        }
    }

    /* ---- dates (yyyy-MM-dd) ---- */

    private static Date parseDate(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            return format.parse(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether s is a date written yyyy-MM-dd. */
    public static boolean t(String s) {
        return parseDate(s) != null;
    }

    /** The Calendar field of the date s (yyyy-MM-dd), or -1 when s is no such date. */
    public static int a(String s, int calendarField) {
        Date date = parseDate(s);
        if (date == null) {
            return -1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(calendarField);
    }

    /* ---- cursors and intents ---- */

    public static String a(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static int a(Cursor cursor, String column, int defaultValue) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getInt(index);
    }

    public static long a(Cursor cursor, String column, long defaultValue) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getLong(index);
    }

    public static boolean a(Intent intent, String key) {
        try {
            return intent != null && intent.getBooleanExtra(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    public static int a(Intent intent, String key, int defaultValue) {
        try {
            return intent == null ? defaultValue : intent.getIntExtra(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** The int query parameter key of uri (2 when missing or unparsable). */
    public static int a(Uri uri, String key) {
        try {
            return Integer.parseInt(uri.getQueryParameter(key));
        } catch (Exception e) {
            return 2;
        }
    }

    /** Extras for the login page: its title type and the source that asks. */
    public static Bundle g(String titleType, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_title_type", titleType);
        bundle.putString("extra_source", source);
        return bundle;
    }

    /* ---- resources and views ---- */

    public static ColorStateList e(Context context, int colorResId) {
        return context.getResources().getColorStateList(colorResId);
    }

    public static int d(Context context, int colorResId) {
        return context.getResources().getColor(colorResId);
    }

    /** The text colour of a label of the given style, as {@link #a(Context, android.widget.TextView, int, String, int)} colours it. */
    public static int b(Context context, int labelStyle) {
        return LABEL_STYLE_COLORS[labelStyle > 0 && labelStyle < LABEL_STYLE_COLORS.length ? labelStyle : 0];
    }

    public static Drawable f(Context context, int drawableResId) {
        return context.getResources().getDrawable(drawableResId);
    }

    /** Tints a (wrapped) drawable with color. */
    public static Drawable a(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static View b(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /** A count as shown under a button. */
    public static String f(int count) {
        return UIUtils.getDisplayCount(count);
    }

    /* ---- activities and app ---- */

    /** Whether the activity is still usable (not finishing). */
    public static boolean v(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static boolean u(Activity activity) {
        return v(activity);
    }

    /** Whether the activity is gone or going. */
    public static boolean w(Activity activity) {
        return !v(activity);
    }

    /** Whether the app is a debuggable build. */
    public static boolean m(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The int meta-data key of the app's manifest, 0 when absent. */
    public static int c(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt(key, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    private static SharedPreferences ssidPrefs(Context context) {
        return context.getSharedPreferences("ss_ssids", Context.MODE_PRIVATE);
    }

    /** The stored SSID string of the given kind. */
    public static String a(Context context, int kind) {
        return context == null ? null : ssidPrefs(context).getString("ssids_" + kind, null);
    }

    public static void a(Context context, int kind, String value) {
        if (context != null) {
            ssidPrefs(context).edit().putString("ssids_" + kind, value).apply();
        }
    }

    /* ---- storage ---- */

    /** Whether external storage is mounted. */
    public static boolean z() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Whether external storage can be written. */
    public static boolean A() {
        File dir = Environment.getExternalStorageDirectory();
        return z() && dir != null && dir.canWrite();
    }

    /** The size in bytes of the file system holding dir. */
    public static long b(File dir) {
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getBlockCountLong() * stat.getBlockSizeLong();
        } catch (Exception e) {
            return 0;
        }
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Bytes the app keeps in its data folder. */
    public static float b(Context context) {
        return context == null ? 0 : size(context.getFilesDir().getParentFile());
    }

    /** Bytes the app keeps in its cache folders. */
    public static float c(Context context) {
        if (context == null) {
            return 0;
        }
        return size(context.getCacheDir()) + size(context.getExternalCacheDir());
    }

    /** Makes sure the folder exists. */
    public static void f(File dir) {
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    /* ---- cpu ---- */

    /** Total jiffies the CPUs have run, from /proc/stat. */
    public static long a() {
        String[] fields = readFields("/proc/stat");
        long total = 0;
        for (int i = 1; fields != null && i < fields.length; i++) {
            try {
                total += Long.parseLong(fields[i]);
            } catch (NumberFormatException ignored) {
            }
        }
        return total;
    }

    /** Jiffies the process pid has run (user + system), from /proc/pid/stat. */
    public static long a(int pid) {
        String[] fields = readFields("/proc/" + pid + "/stat");
        if (fields == null || fields.length < 15) {
            return 0;
        }
        try {
            return Long.parseLong(fields[13]) + Long.parseLong(fields[14]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String[] readFields(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line = reader.readLine();
            return line == null ? null : line.trim().split("\\s+");
        } catch (Exception e) {
            return null;
        } finally {
            a((Closeable) reader);
        }
    }

    /* ---- account input checks ---- */

    /** Whether text is a mobile number: 11 digits starting with 1. */
    public static boolean a(CharSequence text) {
        return text != null && text.toString().trim().matches("1\\d{10}");
    }

    public static boolean b(CharSequence text) {
        return a(text);
    }

    /** Whether text is an SMS code: 4 to 6 digits. */
    public static boolean c(CharSequence text) {
        return text != null && text.toString().trim().matches("\\d{4,6}");
    }

    /* ---- more events and logs ---- */

    /** A v3 event with the page or entry that led to it as "source". */
    public static void a(String event, String source, JSONObject params) {
        JSONObject json = params == null ? new JSONObject() : params;
        try {
            json.put("source", source);
        } catch (Exception ignored) {
        }
        AppLog.onEventV3(event, json);
    }

    /** A service's status, with its extra data. */
    public static void a(String service, int status, JSONObject extra) {
        android.arch.util.c.a(service, status, extra);
    }

    /** Appends the app's common query parameters to a url being built. */
    public static void a(StringBuilder url, boolean isApi) {
        AppLog.appendCommonParams(url, isApi);
    }

    /** The status code of a failed request; remoteIp[0] gets the server address when known. */
    public static int a(Exception e, String[] remoteIp) {
        return AppLog.checkHttpRequestException(e, remoteIp);
    }

    /** Reads the rest of the stream as text (UTF-8 unless charset is given) and closes it. */
    public static String a(java.io.InputStream in, String charset) {
        if (in == null) {
            return null;
        }
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), charset == null ? "UTF-8" : charset);
        } catch (Exception e) {
            return null;
        } finally {
            a((Closeable) in);
        }
    }

    /* ---- misc ---- */

    /** Shows text as a toast for the given Toast duration. */
    public static void a(Activity activity, String text, int duration) {
        if (activity != null && !TextUtils.isEmpty(text)) {
            android.widget.Toast.makeText(activity, text, duration).show();
        }
    }

    /** Writes count, as shown to users, into the text view. */
    public static void a(android.widget.TextView textView, int count) {
        if (textView != null) {
            textView.setText(UIUtils.getDisplayCount(count));
        }
    }

    /** Whether group flags mark a video. */
    public static boolean a(long groupFlags) {
        return (groupFlags & 0x1) != 0;
    }

    /** Whether the app that shares to the platform ("qq", "qzone") is installed. */
    public static boolean z(String platform) {
        Context context = com.bytedance.frameworks.plugin.PluginApplication.getAppContext();
        if (context == null || !("qq".equals(platform) || "qzone".equals(platform))) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The meta-data value key of the app's manifest, null when absent. */
    public static Object b(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.get(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean f(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** Puts actions in a list, in order. */
    public static List<com.ss.android.article.share.interf.IAction> a(com.ss.android.article.share.interf.IAction... actions) {
        List<com.ss.android.article.share.interf.IAction> list = new ArrayList<com.ss.android.article.share.interf.IAction>();
        if (actions != null) {
            for (com.ss.android.article.share.interf.IAction action : actions) {
                if (action != null) {
                    list.add(action);
                }
            }
        }
        return list;
    }

    /* ---- download and ads ---- */

    /** The download event tags of an ad: its tag for the button and item, label for the start. */
    public static com.ss.android.downloadad.api.settings.AdDownloadButtonConfig h(String tag, String label) {
        com.ss.android.downloadad.api.settings.AdDownloadButtonConfig.Builder builder =
                new com.ss.android.downloadad.api.settings.AdDownloadButtonConfig.Builder();
        builder.clickButtonTag = tag;
        builder.clickItemTag = tag;
        builder.clickStartTag = label;
        return builder.build();
    }

    /** Whether the deep link opens before anything else. */
    public static boolean h(int linkMode) {
        return linkMode == 1;
    }

    /** Whether the deep link is kept to open after install. */
    public static boolean i(int linkMode) {
        return linkMode == 1 || linkMode == 2;
    }

    /** The default ad event tag. */
    public static String u() {
        return "embeded_ad";
    }

    /** How long a download toast shows, in milliseconds. */
    public static int x() {
        return 2000;
    }

    /** Whether every field has a non-empty value. */
    public static boolean a(Map<String, String> fields) {
        if (fields == null) {
            return false;
        }
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                Logger.w("c", "empty field " + entry.getKey());
                return false;
            }
        }
        return true;
    }

    public static boolean a(boolean idValid, boolean fieldsValid) {
        return idValid && fieldsValid;
    }

    /** The impression id of an item: group, item and, when given, the video. */
    public static String a(long groupId, long itemId, String videoId) {
        return groupId + "_" + itemId + (TextUtils.isEmpty(videoId) ? "" : "_" + videoId);
    }

    /** The host of url, null when it has none. */
    public static String s(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
    }

    /** An API answer's error code (err_no, else error_code; 0 when neither is there). */
    public static int c(JSONObject json) {
        if (json == null) {
            return 0;
        }
        return json.has("err_no") ? json.optInt("err_no") : json.optInt("error_code", 0);
    }

    public static void k(Activity activity) {
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focus, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void l(Activity activity) {
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The last element of a range with step 1: last itself. */
    public static int n(int last) {
        return last;
    }

    /* ---- pull to refresh over-scroll ---- */

    public static void a(com.handmark.pulltorefresh.library.PullToRefreshBase<?> view, int deltaX, int scrollX,
                         int deltaY, int scrollY, boolean isTouchEvent) {
        a(view, deltaX, scrollX, deltaY, scrollY, 0, 0, 1f, isTouchEvent);
    }

    /**
     * When the wrapped view scrolls past its ends while the wrapper is not refreshing, the
     * wrapper's header or footer follows by the over-scrolled amount (times scaleFactor); back
     * within fuzzyThreshold of an end, or when a touch ends an over-scroll, it goes back to 0.
     */
    public static void a(com.handmark.pulltorefresh.library.PullToRefreshBase<?> view, int deltaX, int scrollX,
                         int deltaY, int scrollY, int scrollRange, int fuzzyThreshold, float scaleFactor,
                         boolean isTouchEvent) {
        if (view == null || view.c()) {
            return;
        }
        boolean horizontal = view.getPullToRefreshScrollDirection()
                == com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation.HORIZONTAL;
        int delta = horizontal ? deltaX : deltaY;
        int scroll = horizontal ? scrollX : scrollY;
        int current = horizontal ? view.getScrollX() : view.getScrollY();
        com.handmark.pulltorefresh.library.PullToRefreshBase.Mode mode = view.getMode();
        if (!isTouchEvent && delta != 0) {
            int newScroll = delta + scroll;
            if (newScroll < -fuzzyThreshold) {
                if (mode.showHeaderLoadingLayout()) {
                    view.b((int) (scaleFactor * (current + newScroll)));
                }
            } else if (newScroll > scrollRange + fuzzyThreshold) {
                if (mode.showFooterLoadingLayout()) {
                    view.b((int) (scaleFactor * (current + newScroll - scrollRange)));
                }
            } else if (Math.abs(newScroll) <= fuzzyThreshold || Math.abs(newScroll - scrollRange) <= fuzzyThreshold) {
                view.b(0);
            }
        } else if (isTouchEvent && view.getState() == com.handmark.pulltorefresh.library.PullToRefreshBase.State.OVERSCROLLING) {
            view.b(0);
        }
    }

    /* ---- download SDK globals ---- */

    public static com.ss.android.download.api.config.DownloadEventLogger y;
    public static com.ss.android.download.api.config.DownloadUIFactory A;
    public static com.ss.android.download.api.config.DownloadPermissionChecker C;

    public static com.ss.android.download.api.config.DownloadUIFactory r() {
        return A;
    }

    public static com.ss.android.download.api.config.DownloadPermissionChecker s() {
        return C;
    }

    public static com.ss.android.download.api.config.DownloadClickListener q() {
        return new com.ss.android.downloadlib.config.NoopDownloadListener();
    }

    /** Whether the download is an ad's with an id. */
    public static boolean a(com.ss.android.download.api.model.DownloadAdInfo info) {
        return info instanceof com.ss.android.downloadad.api.settings.AppAdModel && info.isAd() && info.getId() > 0;
    }

    /** The download's ad extra as JSON text. */
    public static String a(String adId, long extValue, String logExtra, boolean installTracking) {
        JSONObject json = new JSONObject();
        try {
            json.put("ad_id", adId);
            json.put("ext_value", extValue);
            json.put("log_extra", logExtra);
            json.put("install_tracking", installTracking);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    /* ---- account SDK ---- */

    public static com.bytedance.sdk.account.api.MobileAccountApi e(Context context) {
        return new com.bytedance.sdk.account.api.MobileAccountApi(context);
    }

    /** The network type in the account SDK's terms. */
    public static com.bytedance.sdk.account.utils.NetworkUtils.NetworkType g(Context context) {
        return com.bytedance.sdk.account.utils.NetworkUtils.NetworkType.valueOf(NetworkUtils.getNetworkType(context).name());
    }

    /** Readies the account requests' sender before a request is sent. */
    public static void g() {
    }

    /** The message for a failed API answer: its err_tips, null when it has none. */
    public static String a(int errorCode, JSONObject response) {
        if (response == null) {
            return null;
        }
        String tips = response.optString("err_tips", null);
        if (TextUtils.isEmpty(tips)) {
            JSONObject data = response.optJSONObject("data");
            tips = data == null ? null : data.optString("description", null);
        }
        return TextUtils.isEmpty(tips) ? null : tips;
    }

    /** The third-party login platforms to offer; empty offers them all. */
    public static List<String> h() {
        return new ArrayList<String>();
    }

    /** Whether the soft keyboard covers part of the window that holds view. */
    public static boolean a(View view) {
        if (view == null) {
            return false;
        }
        View root = view.getRootView();
        android.graphics.Rect visible = new android.graphics.Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return root.getHeight() - visible.bottom > root.getHeight() / 4;
    }

    /** Whether a user is logged in. */
    public static boolean j(Activity activity) {
        com.ss.android.article.platform.lib.service.inter.account.IAccountService service =
                com.bytedance.frameworks.base.service.ServiceLocator.getService(
                        com.ss.android.article.platform.lib.service.inter.account.IAccountService.class);
        return service != null && service.isLogin();
    }

    /** A login that succeeded, by platform. */
    public static void p(String platform) {
        JSONObject json = new JSONObject();
        try {
            json.put("platform", platform);
        } catch (Exception ignored) {
        }
        AppLog.onEventV3("login_success", json);
    }

    /** The result of a third-party authorization. */
    public static void a(String platform, boolean success, int errorCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("platform", platform);
            json.put("status", success ? "success" : "fail");
            json.put("error_code", errorCode);
        } catch (Exception ignored) {
        }
        AppLog.onEventV3("passport_oauth_result", json);
    }

    /** A click in a login flow: the platform, the action taken and its result. */
    public static void a(String event, String platform, String action, boolean success, int errorCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("platform", platform);
            json.put("action_type", action);
            json.put("status", success ? "success" : "fail");
            json.put("error_code", errorCode);
        } catch (Exception ignored) {
        }
        AppLog.onEventV3(event, json);
    }

    /** A login screen event with the entry that led to it and whether a user was logged in. */
    public static void a(Context context, String event, String source, int loggedIn) {
        JSONObject json = new JSONObject();
        try {
            json.put("source", source);
            json.put("is_login", loggedIn);
        } catch (Exception ignored) {
        }
        AppLog.onEventV3(event, json);
    }

    /** A token request that failed: its status, the log id from the headers and the answer. */
    public static void a(String service, List<com.bytedance.retrofit2.client.Header> headers, int status, String body) {
        JSONObject extra = new JSONObject();
        try {
            if (headers != null) {
                for (com.bytedance.retrofit2.client.Header header : headers) {
                    if ("X-TT-LOGID".equalsIgnoreCase(header.getName())) {
                        extra.put("log_id", header.getValue());
                    }
                }
            }
            extra.put("error", body);
        } catch (Exception ignored) {
        }
        android.arch.util.c.a(service, status, extra);
    }

    private static java.lang.ref.WeakReference<com.ss.android.account.qzone.AccountAuthActivity> sAuthActivity;

    /** Sends a WeChat authorization request; the activity, when it waits for one, gets the answer. */
    public static boolean a(Activity activity, com.tencent.mm.opensdk.openapi.IWXAPI api, String scope, String state) {
        if (api == null) {
            return false;
        }
        com.tencent.mm.opensdk.modelmsg.SendAuth.Req req = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req();
        req.scope = scope;
        req.state = state;
        if (activity instanceof com.ss.android.account.qzone.AccountAuthActivity) {
            sAuthActivity = new java.lang.ref.WeakReference<com.ss.android.account.qzone.AccountAuthActivity>(
                    (com.ss.android.account.qzone.AccountAuthActivity) activity);
        }
        return api.sendReq(req);
    }

    /** Hands a WeChat authorization answer to the activity that asked for it. */
    public static void b(boolean success, String code) {
        com.ss.android.account.qzone.AccountAuthActivity activity = sAuthActivity == null ? null : sAuthActivity.get();
        sAuthActivity = null;
        if (activity != null) {
            activity.onAuthResult(success, code);
        }
    }

    /** Reports whether a plugin is installed. */
    public static void b(String pluginPackage, boolean installed) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("plugin", pluginPackage);
        } catch (Exception ignored) {
        }
        android.arch.util.c.a("plugin_installed", installed ? 0 : 1, extra);
    }

    /** The image to load for an image info. */
    public static com.ss.android.image.Image a(com.ss.android.image.model.ImageInfo info) {
        return info == null ? null : com.ss.android.image.model.ImageInfo.createImage(info);
    }

    /** Loads an image info into the view; listener, when given, hears of the load. */
    public static void a(com.ss.android.image.AsyncImageView view, com.ss.android.image.model.ImageInfo info,
                         com.facebook.drawee.controller.ControllerListener listener) {
        if (view == null) {
            return;
        }
        if (listener == null || info == null) {
            view.setImage(a(info));
            return;
        }
        view.setController(view.getControllerBuilder()
                .setOldController(view.getController())
                .setControllerListener(listener)
                .setUri(com.ss.android.image.model.ImageInfo.getUrlFromImageInfo(info, true))
                .build());
    }

    /** Loads url into the view, decoded at about width x height pixels. */
    public static void a(com.ss.android.image.AsyncImageView view, String url, int width, int height) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setUrl(null);
            return;
        }
        com.squareup.picasso.LoadRequestBuilder request =
                com.squareup.picasso.Picasso.get(view.getContext()).newRequest(Uri.parse(url));
        if (width > 0 && height > 0) {
            request.resize(width, height);
        }
        view.setController(view.getControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request.createRequest(System.nanoTime()))
                .build());
    }

    /** The memory (in kB) the process pid uses: its total PSS. */
    public static long a(int pid, Context context) {
        android.app.ActivityManager am = context == null ? null
                : (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return -1L;
        }
        android.os.Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid});
        return infos == null || infos.length == 0 ? -1L : infos[0].getTotalPss();
    }

    /** Whether the process of packageName runs in the foreground. */
    public static boolean d(Context context, String packageName) {
        android.app.ActivityManager am = context == null ? null
                : (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) {
                return process.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** A monitor log of type logType with service service and its extra data. */
    public static void a(String logType, String service, JSONObject extra, JSONObject logExtra) {
        JSONObject json = extra == null ? new JSONObject() : extra;
        try {
            json.put("service", service);
        } catch (Exception ignored) {
        }
        android.arch.util.c.a(logType, json, logExtra);
    }

    /** A monitor log of type logType. */
    public static void a(String logType, JSONObject extra, JSONObject logExtra) {
        android.arch.util.c.a(logType, extra, logExtra);
    }

    /** A post's detail answer from its JSON text. */
    public static com.ss.android.article.common.ugcnetwork.response.PostDetailInfoResponse A(String text) {
        return com.ss.android.article.common.ugcnetwork.response.PostDetailInfoResponse.parse(text);
    }

    /** The view shown when a page has no data, put into root. */
    public static com.ss.android.article.base.ui.NoDataView a(Context context, View root,
                                                               com.ss.android.article.base.ui.ImageOptions imageOptions,
                                                               com.ss.android.article.base.ui.TextOptions textOptions,
                                                               com.ss.android.article.base.ui.ButtonOptions buttonOptions) {
        return com.ss.android.article.base.ui.NoDataViewFactory.createView(context, root, imageOptions, textOptions, buttonOptions);
    }

    public static com.ss.android.article.base.ui.NoDataView b(Context context, View root,
                                                               com.ss.android.article.base.ui.ImageOptions imageOptions,
                                                               com.ss.android.article.base.ui.TextOptions textOptions,
                                                               com.ss.android.article.base.ui.ButtonOptions buttonOptions) {
        return a(context, root, imageOptions, textOptions, buttonOptions);
    }

    /** The answers of a question answer list; null entries are skipped. */
    public static List<com.ss.android.wenda.model.Answer> f(List<com.ss.android.wenda.entity.AnswerEntity> entities) {
        List<com.ss.android.wenda.model.Answer> answers = new ArrayList<com.ss.android.wenda.model.Answer>();
        if (entities == null) {
            return answers;
        }
        for (com.ss.android.wenda.entity.AnswerEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            com.ss.android.wenda.model.Answer answer = new com.ss.android.wenda.model.Answer(entity.ansid);
            answer.mContent = entity.content;
            answer.mCreateTime = entity.create_time;
            answer.mUser = a(entity.user);
            com.ss.android.wenda.model.AnswerAbstract answerAbstract = new com.ss.android.wenda.model.AnswerAbstract();
            answerAbstract.mContent = entity.abstract_text;
            answerAbstract.mThumbImageList = entity.thumb_image_list;
            answerAbstract.mLargeImageList = entity.large_image_list;
            answer.mAnswerAbstract = answerAbstract;
            answer.mAnsUrl = entity.ans_url;
            answer.mShareData = a(entity.share_data);
            answer.mPrivilege = entity.user_permission;
            answer.mSchema = entity.schema;
            if (answer.mSync != null) {
                answer.mSync.diggCount = entity.digg_count;
                answer.mSync.isDigg = entity.is_digg;
                answer.mSync.buryCount = entity.bury_count;
                answer.mSync.isBury = entity.is_buryed;
                answer.mSync.readCount = entity.brow_count;
            }
            answers.add(answer);
        }
        return answers;
    }

    public static com.ss.android.wenda.model.User a(com.ss.android.wenda.entity.UserEntity entity) {
        if (entity == null) {
            return null;
        }
        com.ss.android.wenda.model.User user = new com.ss.android.wenda.model.User();
        user.mUserId = entity.user_id;
        user.mUserName = entity.uname;
        user.mAvatarUrl = entity.avatar_url;
        user.mUserIntro = entity.user_intro;
        user.mIsVerify = entity.is_verify;
        return user;
    }

    public static com.ss.android.article.common.model.ShareData a(com.ss.android.wenda.entity.ShareStructEntity entity) {
        if (entity == null) {
            return null;
        }
        com.ss.android.article.common.model.ShareData data = new com.ss.android.article.common.model.ShareData();
        data.mTitle = entity.title;
        data.mContent = entity.content;
        data.mImageUrl = entity.image_url;
        data.mShareUrl = entity.share_url;
        return data;
    }

    /** The settings object of a settings type: its generated "$$Impl" subclass, made once. */
    public static synchronized <T> T a(Class<T> settingsClass) {
        Object instance = sSettings.get(settingsClass);
        if (instance == null) {
            try {
                instance = Class.forName(settingsClass.getName() + "$$Impl").newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("no settings implementation for " + settingsClass.getName(), e);
            }
            sSettings.put(settingsClass, instance);
        }
        return settingsClass.cast(instance);
    }

    private static final Map<Class<?>, Object> sSettings = new java.util.HashMap<Class<?>, Object>();

    /** Shared order of feed presenters; FeedListAdapter creates it on first use. */
    public static java.util.Comparator q;

    /** The text on the clipboard, "" when there is none. */
    public static String B(Context context) {
        android.content.ClipboardManager clipboard = context == null ? null
                : (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /** The url without its query and fragment, as a key for the pages loaded; null stays null. */
    public static String I(String url) {
        if (url == null) {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }

    /** Off on architectures where the app's native parts are not used. */
    public static boolean r = true;

    /** Whether the feed shows its images in the large size (large screens). */
    public static boolean o(Context context) {
        return context != null && context.getResources().getBoolean(com.ss.android.article.base.R.bool.is_large_screen);
    }

    /** The preferences name of a guide shown once. */
    public static String H;

    /** The red dot position of a mine menu item: its key; null for an empty key. */
    public static String H(String itemKey) {
        return TextUtils.isEmpty(itemKey) ? null : itemKey;
    }

    /** The comments of a post from their server entities; null entries are skipped. */
    public static List<com.ss.android.article.common.model.Comment> d(List<com.ss.android.article.common.entity.CommentEntity> entities) {
        List<com.ss.android.article.common.model.Comment> comments = new ArrayList<com.ss.android.article.common.model.Comment>();
        if (entities == null) {
            return comments;
        }
        for (com.ss.android.article.common.entity.CommentEntity entity : entities) {
            if (entity != null) {
                comments.add(entity.toComment());
            }
        }
        return comments;
    }

    /* ---- ad download configs, download models and tracking ---- */

    /** How a creative ad's download runs: its link and download modes, notified and installed. */
    public static com.ss.android.download.api.model.DownloadAdConfig a(com.ss.android.article.base.feature.model.ad.common.CreativeAd ad) {
        com.ss.android.downloadad.api.settings.AdConfig.Builder builder = new com.ss.android.downloadad.api.settings.AdConfig.Builder();
        builder.type = ad.mLinkMode;
        builder.mode = ad.mDownloadMode;
        builder.showNotification = true;
        builder.enableAutoInstall = true;
        return builder.build();
    }

    /** How an ad's download runs, with its wifi-only choice. */
    public static com.ss.android.download.api.model.DownloadAdConfig a(com.ss.android.ad.model.BaseAd ad) {
        com.ss.android.downloadad.api.settings.AdConfig.Builder builder = new com.ss.android.downloadad.api.settings.AdConfig.Builder();
        builder.showNotification = true;
        builder.enableAutoInstall = true;
        builder.wifiOnly = ad.mWifiOnly;
        return builder.build();
    }

    /** How a video ad's download runs. */
    public static com.ss.android.download.api.model.DownloadAdConfig a(com.ss.android.ad.model.AdInfo ad) {
        com.ss.android.downloadad.api.settings.AdConfig.Builder builder = new com.ss.android.downloadad.api.settings.AdConfig.Builder();
        builder.showNotification = true;
        builder.enableAutoInstall = true;
        return builder.build();
    }

    /** The download model of an image-list ad. */
    public static com.ss.android.downloadad.api.settings.AppAdModel b(com.ss.android.article.base.feature.model.ImageListAd ad) {
        com.ss.android.downloadad.api.settings.AppAdModel.Builder builder = new com.ss.android.downloadad.api.settings.AppAdModel.Builder();
        builder.adId = ad.mId;
        builder.logExtra = ad.mLogExtra;
        builder.packageName = ad.mPackage;
        builder.appName = !TextUtils.isEmpty(ad.mAppName) ? ad.mAppName : ad.mSource;
        builder.downloadUrl = ad.mDownloadUrl;
        builder.deepLink = new com.ss.android.download.api.model.DeepLinkModel(ad.mOpenUrl, ad.mWebUrl, ad.mWebTitle);
        builder.clickTrackUrl = ad.mClickTrackUrl;
        return builder.build();
    }

    /** The show tracking of an ad: its id, log extra and show track urls. */
    public static com.ss.android.ad.event.TrackInfo a(com.ss.android.ad.model.AdDataProvider ad) {
        return new com.ss.android.ad.event.TrackInfo(ad.getAdId(), ad.getLogExtra(), ad.getTrackUrlList());
    }

    /** The click tracking of an ad: its id, log extra and click track urls. */
    public static com.ss.android.ad.event.TrackInfo b(com.ss.android.ad.model.BaseAd ad) {
        return new com.ss.android.ad.event.TrackInfo(ad.mId, ad.mLogExtra, ad.mClickTrackUrl);
    }

    /** Logs the ad's "show" under tag and sends its track urls. */
    public static void a(com.ss.android.ad.event.TrackInfo track, String tag) {
        sendAdEvent(track, tag, "show", 0L, null);
    }

    /** Logs the ad's "click" under tag and sends its track urls. */
    public static void b(com.ss.android.ad.event.TrackInfo track, String tag) {
        sendAdEvent(track, tag, "click", 0L, null);
    }

    /** Logs a click on an app ad under tag, with value and extra fields, and sends its track urls. */
    public static void a(com.ss.android.ad.event.TrackInfo track, String tag, long value, Map<String, Object> extra) {
        sendAdEvent(track, tag, "click", value, extra);
    }

    /** Logs a click on an ad that opens a page under tag, with value and extra fields, and sends its track urls. */
    public static void b(com.ss.android.ad.event.TrackInfo track, String tag, long value, Map<String, Object> extra) {
        sendAdEvent(track, tag, "click", value, extra);
    }

    private static void sendAdEvent(com.ss.android.ad.event.TrackInfo track, String tag, String label, long value,
                                    Map<String, Object> extra) {
        if (track == null) {
            return;
        }
        Context context = com.ss.android.common.app.AbsApplication.getAppContext();
        JSONObject json = new JSONObject();
        try {
            json.put("log_extra", track.logExtra);
            if (extra != null) {
                for (Map.Entry<String, Object> entry : extra.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception ignored) {
        }
        com.ss.android.common.ad.AdEventLogger.logEventWithObject(context, tag, label, track.adId, value, json, 1);
        com.ss.android.ad.AdManager.getInstance().sendTrackUrls(track.urls, context);
        track.sent = true;
    }

    /* ---- feed lists ---- */

    /** The incoming cells whose key is not in current yet, in order; keepAll keeps cells without a key. */
    public static List<com.ss.android.article.base.feature.model.CellRef> a(
            List<com.ss.android.article.base.feature.model.CellRef> current,
            List<com.ss.android.article.base.feature.model.CellRef> incoming, boolean keepAll) {
        List<com.ss.android.article.base.feature.model.CellRef> result = new ArrayList<com.ss.android.article.base.feature.model.CellRef>();
        if (incoming == null) {
            return result;
        }
        java.util.HashSet<String> keys = new java.util.HashSet<String>();
        if (current != null) {
            for (com.ss.android.article.base.feature.model.CellRef cell : current) {
                if (cell != null && cell.key != null) {
                    keys.add(cell.key);
                }
            }
        }
        for (com.ss.android.article.base.feature.model.CellRef cell : incoming) {
            if (cell == null) {
                continue;
            }
            if (cell.key == null ? keepAll : keys.add(cell.key)) {
                result.add(cell);
            }
        }
        return result;
    }

    /** Two neighbouring cells share one separator: the upper one drops its bottom divider when the lower shows its top one. */
    public static void a(com.ss.android.article.base.feature.model.CellRef upper, com.ss.android.article.base.feature.model.CellRef lower) {
        if (upper == null || lower == null) {
            return;
        }
        upper.hideBottomDivider = !lower.hideTopDivider;
    }

    /** The extra fields of the feed's "load_status" event for a finished query. */
    public static JSONObject a(Context context, com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj query) {
        JSONObject json = new JSONObject();
        if (query == null) {
            return json;
        }
        try {
            json.put("category", query.categoryName);
            json.put("offset", query.offset);
            json.put("has_more", query.hasMore);
            json.put("is_refreshing", query.isRefreshing);
            json.put("network_type", NetworkUtils.getNetworkAccessType(context));
        } catch (Exception ignored) {
        }
        return json;
    }

    /** The feed's last-read positions, kept in the app's preferences. */
    public static com.ss.android.article.base.feature.feed.presenter.LastReadDataManager k() {
        Context context = com.ss.android.common.app.AbsApplication.getAppContext();
        return com.ss.android.article.base.feature.feed.presenter.LastReadDataManager.getInstance(
                context.getSharedPreferences("last_read_data", Context.MODE_PRIVATE));
    }

    /** Whether a convert view can be reused for the cell: it is there and still attached to a holder tag. */
    public static boolean b(View convertView) {
        return convertView != null && convertView.getTag() != null;
    }

    /** Drops the cached article details (to be built again in the new theme). */
    public static void b(Map<String, com.ss.android.article.base.feature.detail.model.ArticleDetailExtra> detailCache) {
        if (detailCache != null) {
            detailCache.clear();
        }
    }

    /** The stored download entry of an ad, null when there is none. */
    public static com.ss.android.downloadad.api.model.DownloadAdEntry c(long adId) {
        return com.ss.android.downloadlib.AdEntryManager.getInstance().getAdEntry(adId);
    }

    /** Logs a download ad event: tag, label, whether it is an ad event, ad id, log extra, value and extra fields. */
    public static void a(String tag, String label, boolean isAdEvent, long adId, String logExtra, long extValue,
                         JSONObject extra, int mode) {
        JSONObject json = extra == null ? new JSONObject() : extra;
        try {
            json.put("log_extra", logExtra);
            if (isAdEvent) {
                json.put("is_ad_event", "1");
            }
        } catch (Exception ignored) {
        }
        com.ss.android.common.ad.AdEventLogger.logEventWithObject(com.ss.android.common.app.AbsApplication.getAppContext(),
                tag, label, adId, extValue, json, mode);
    }

    /** The digg count after a digg (+1) or an undo (-1, not below 0). */
    public static int a(boolean digg, int diggCount) {
        return digg ? diggCount + 1 : Math.max(diggCount - 1, 0);
    }

    /** Whether the list is scrolled near its end: its last visible item is among the last 3 of itemCount. */
    public static boolean a(android.support.v7.widget.RecyclerView list, int itemCount) {
        if (list == null || !(list.getLayoutManager() instanceof android.support.v7.widget.LinearLayoutManager)) {
            return false;
        }
        int last = ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition();
        return last >= itemCount - 3;
    }

    /** The resource to use for the current theme; the app ships one set of resources. */
    public static int l(int resId) {
        return resId;
    }

    /** Whether the red packet notification is shown: the red packet feature is on and the settings ask for it. */
    public static boolean l() {
        return com.ss.android.article.base.app.setting.RedPacketSettings.isRedPacketFeatureEnabled()
                && com.ss.android.article.base.app.ArticleAppData.obtainInstance().getAppSettings().isShowRedpacketNotification();
    }

    /** The follow style of subscriptions: 2 follows users, 0 subscribes to sources. */
    public static int m() {
        return 2;
    }

    /* ---- views ---- */

    /** Focuses the view and shows the soft keyboard for it. */
    public static void a(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Sets the background colour of the view (the detail container behind the status bar). */
    public static void a(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /** The activity the view's context belongs to, null if none. */
    public static Activity c(View view) {
        Context context = view == null ? null : view.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Sets up the image view for a new image: the night filter in the night theme, its old image tag dropped. */
    public static void b(android.widget.ImageView view) {
        if (view == null) {
            return;
        }
        view.setTag(null);
        if (com.ss.android.theme.CallbackKeys.isNightMode()) {
            view.setColorFilter(com.bytedance.article.common.pushlog.NightModeColorFilter.getNightFilter());
        } else {
            view.clearColorFilter();
        }
    }

    /** Refreshes a padding image of a cell for the current theme. */
    public static void c(android.widget.ImageView view) {
        if (view != null) {
            view.setBackgroundColor(d(view.getContext(), com.ss.android.theme.CallbackKeys.isNightMode() ? com.ss.android.article.base.R.color.ssxinmian3 : com.ss.android.article.base.R.color.ssxinmian4));
        }
    }

    /** Colours the round text avatar of a source by its icon style (a colour resource). */
    public static void b(android.widget.TextView view, int colorRes) {
        if (view == null || colorRes == 0) {
            return;
        }
        int color;
        try {
            color = d(view.getContext(), colorRes);
        } catch (Exception e) {
            color = colorRes;
        }
        Drawable background = view.getBackground();
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** Frames a tag label: a thin stroke in the tag text colour, no fill. */
    public static void a(Context context, android.graphics.drawable.GradientDrawable background) {
        if (context == null || background == null) {
            return;
        }
        background.setColor(android.graphics.Color.TRANSPARENT);
        background.setStroke(Math.max(1, (int) UIUtils.dip2Px(context, 0.5f)), d(context, com.ss.android.article.base.R.color.ssxinzi5));
    }

    /** Loads an image into the view with rounded corners of radiusPx. */
    public static void a(Context context, com.ss.android.image.AsyncImageView view, com.ss.android.image.model.ImageInfo info, int radiusPx) {
        if (view == null) {
            return;
        }
        com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = view.getHierarchy();
        if (hierarchy != null) {
            hierarchy.setRoundingParams(com.facebook.drawee.generic.RoundingParams.fromCornersRadius(radiusPx));
        }
        view.setImage(a(info));
    }

    /** Loads the image at uri, then each url of the list as a fallback. */
    public static void a(com.ss.android.image.AsyncImageView view, com.ss.android.ugc.detail.detail.model.ImageInfo image) {
        b(view, image, null);
    }

    /** Loads a short-video cover the same way. */
    public static void b(com.ss.android.image.AsyncImageView view, com.ss.android.ugc.detail.detail.model.ImageInfo image) {
        b(view, image, null);
    }

    public static void b(com.ss.android.image.AsyncImageView view, com.ss.android.ugc.detail.detail.model.ImageInfo image,
                          com.facebook.drawee.controller.ControllerListener listener) {
        if (view == null || image == null) {
            return;
        }
        List<com.squareup.picasso.BuiltRequest> requests = new ArrayList<com.squareup.picasso.BuiltRequest>();
        if (!TextUtils.isEmpty(image.uri) && image.uri.startsWith("http")) {
            requests.add(new com.squareup.picasso.BuiltRequest.Builder(Uri.parse(image.uri)).build());
        }
        if (image.urlList != null) {
            for (String url : image.urlList) {
                if (!TextUtils.isEmpty(url)) {
                    requests.add(new com.squareup.picasso.BuiltRequest.Builder(Uri.parse(url)).build());
                }
            }
        }
        if (requests.isEmpty()) {
            return;
        }
        view.setController(view.getControllerBuilder()
                .setOldController(view.getController())
                .setControllerListener(listener)
                .setFirstAvailableImageRequests(requests.toArray(new com.squareup.picasso.BuiltRequest[0]))
                .build());
    }

    /* ---- author badges ---- */

    private static final int BADGE_POOL_KEY = 0x62616467;
    private static final Object BADGE_TAG = new Object();

    /** Takes the badge icons off the layout, back into the pool when there is one. */
    public static void a(com.ss.android.article.base.ui.PriorityLinearLayout layout, com.ss.android.image.loader.ImageViewLoader loader,
                         com.ss.android.article.base.feature.feed.ad2.CardViewPool<View> pool) {
        if (layout == null) {
            return;
        }
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            View child = layout.getChildAt(i);
            if (child.getTag(com.ss.android.article.base.R.id.tag_image_info) == BADGE_TAG) {
                layout.removeViewAt(i);
                if (pool != null) {
                    pool.release(BADGE_POOL_KEY, child);
                }
            }
        }
    }

    /** Adds the badge icons (icon infos) after the name in layout, size px square, gap px apart. */
    public static void a(Context context, com.ss.android.image.loader.ImageViewLoader loader,
                         List<?> badges, int size, com.ss.android.article.base.ui.PriorityLinearLayout layout,
                         com.ss.android.article.base.feature.feed.ad2.CardViewPool<View> pool, int gap) {
        a(layout, loader, pool);
        if (context == null || loader == null || layout == null || badges == null) {
            return;
        }
        for (Object badge : badges) {
            com.ss.android.image.model.ImageInfo info = badge instanceof com.ss.android.image.model.ImageInfo
                    ? (com.ss.android.image.model.ImageInfo) badge
                    : badge instanceof String ? new com.ss.android.image.model.ImageInfo((String) badge, null) : null;
            if (info == null) {
                continue;
            }
            View view = pool == null ? null : pool.acquire(BADGE_POOL_KEY);
            android.widget.ImageView icon = view instanceof android.widget.ImageView ? (android.widget.ImageView) view
                    : new android.widget.ImageView(context);
            icon.setTag(com.ss.android.article.base.R.id.tag_image_info, BADGE_TAG);
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(size, size);
            params.leftMargin = gap;
            params.gravity = Gravity.CENTER_VERTICAL;
            layout.addView(icon, params);
            loader.bindImage(icon, info, false);
        }
    }

    /* ---- entities to models ---- */

    public static com.ss.android.article.common.model.User a(com.ss.android.article.common.entity.UserEntity entity) {
        return entity == null ? null : entity.toUser();
    }

    public static List<com.ss.android.article.common.model.User> c(List<com.ss.android.article.common.entity.UserEntity> entities) {
        List<com.ss.android.article.common.model.User> users = new ArrayList<com.ss.android.article.common.model.User>();
        if (entities != null) {
            for (com.ss.android.article.common.entity.UserEntity entity : entities) {
                if (entity != null) {
                    users.add(entity.toUser());
                }
            }
        }
        return users;
    }

    public static com.ss.android.article.common.model.Group a(com.ss.android.article.common.entity.GroupEntity entity) {
        return entity == null ? null : entity.toGroup();
    }

    /* ---- feed cells and short videos ---- */

    /** The image style of an article cell: 4 large image, 2 three images, 3 right image, 0 none. */
    public static int a(com.ss.android.article.base.feature.model.Article article, int displayMode) {
        if (article == null) {
            return 0;
        }
        if (article.largeImage != null) {
            return 4;
        }
        if (article.imageList != null && article.imageList.size() >= 3) {
            return 2;
        }
        if (article.middleImage != null) {
            return 3;
        }
        return 0;
    }

    /** Whether the article's video may go on to its related videos: a video article. */
    public static boolean a(com.ss.android.article.base.feature.model.Article article) {
        return article != null && article.isVideoArticle();
    }

    /** The event params of a short-video cell: group, item, category, list entrance and log_pb. */
    public static JSONObject a(com.ss.android.article.base.feature.model.CellRef cell,
                               com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity entity, String listEntrance) {
        JSONObject json = new JSONObject();
        try {
            if (entity != null && entity.raw_data != null) {
                json.put("group_id", entity.raw_data.group_id);
                json.put("item_id", entity.raw_data.item_id);
            }
            if (entity != null && entity.log_pb != null) {
                json.put("log_pb", new JSONObject().put("impr_id", entity.log_pb.impr_id));
            }
            if (cell != null) {
                json.put("category_name", cell.category);
                json.put("enter_from", "__all__".equals(cell.category) ? "click_headline" : "click_category");
            }
            if (!TextUtils.isEmpty(listEntrance)) {
                json.put("list_entrance", listEntrance);
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    /** Logs event (a show) of a short-video cell. */
    public static void a(String event, com.ss.android.article.base.feature.model.CellRef cell,
                         com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity entity, String listEntrance) {
        android.arch.lifecycle.b.a(event, a(cell, entity, listEntrance));
    }

    /** Logs event (a like or unlike) of a short-video cell. */
    public static void b(String event, com.ss.android.article.base.feature.model.CellRef cell,
                         com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity entity, String listEntrance) {
        android.arch.lifecycle.b.a(event, a(cell, entity, listEntrance));
    }

    /** Logs event (a dislike) of a short-video cell. */
    public static void c(String event, com.ss.android.article.base.feature.model.CellRef cell,
                         com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity entity, String listEntrance) {
        android.arch.lifecycle.b.a(event, a(cell, entity, listEntrance));
    }

    private static JSONObject detailParams(com.ss.android.ugc.detail.detail.ui.DetailBarState state) {
        JSONObject json = new JSONObject();
        try {
            json.put("enter_from", state.enterFrom);
            json.put("category_name", state.category);
            if (state.detailModel != null) {
                json.put("group_id", state.detailModel.getGroupId());
                json.put("item_id", state.detailModel.getMediaId());
                json.put("is_ad", state.detailModel.isAdSource() ? 1 : 0);
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    /** Logs leaving the short-video detail page when its item is an ad. */
    public static void a(com.ss.android.ugc.detail.detail.ui.DetailBarState state) {
        if (state != null && state.detailModel != null && state.detailModel.isAdSource()) {
            android.arch.lifecycle.b.a("draw_ad_close", detailParams(state));
        }
    }

    /** Logs the delete (1) or dislike (0) of the detail page's item when it is an ad. */
    public static void a(com.ss.android.ugc.detail.detail.ui.DetailBarState state, int kind) {
        if (state != null && state.detailModel != null && state.detailModel.isAdSource()) {
            android.arch.lifecycle.b.a(kind == 1 ? "draw_ad_delete" : "draw_ad_dislike", detailParams(state));
        }
    }

    /** Logs the start of play of item itemId on the detail page, with its offset and whether it plays by itself. */
    public static void a(com.ss.android.ugc.detail.detail.ui.DetailBarState state, long itemId, int offset, boolean autoPlay) {
        if (state == null) {
            return;
        }
        JSONObject json = detailParams(state);
        try {
            json.put("item_id", itemId);
            json.put("offset", offset);
            json.put("auto_play", autoPlay ? 1 : 0);
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.a("video_play", json);
    }

    /** Opens the profile of the item's author, from the title bar view (true) or its avatar (false). */
    public static void a(Context context, com.ss.android.ugc.detail.detail.model.MediaItem item, boolean fromView) {
        if (context == null || item == null) {
            return;
        }
        com.ss.android.ugc.detail.DetailHelper.openProfile(context, null, item.getUserId(), item.getGroupId(),
                "detail_short_video", fromView ? "title_bar" : "avatar");
    }

    /** Logs the entering of a profile page with its keys; empty values and a negative order are left out. */
    public static void a(String categoryName, String userId, String fromPage, String profileUserId, String groupId,
                         String cardId, String enterFrom, String listEntrance, int order) {
        JSONObject json = new JSONObject();
        String[] keys = {"category_name", "user_id", "from_page", "profile_user_id", "group_id", "card_id", "enter_from", "list_entrance"};
        String[] values = {categoryName, userId, fromPage, profileUserId, groupId, cardId, enterFrom, listEntrance};
        try {
            for (int i = 0; i < keys.length; i++) {
                if (!TextUtils.isEmpty(values[i])) {
                    json.put(keys[i], values[i]);
                }
            }
            if (order >= 0) {
                json.put("order", order);
            }
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.a("enter_homepage", json);
    }

    /** The title with each tag word shown in colour. */
    public static CharSequence a(String title, List<String> tags, int color) {
        if (title == null) {
            return "";
        }
        android.text.SpannableString span = new android.text.SpannableString(title);
        if (tags != null) {
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                int from = 0;
                int at;
                while ((at = title.indexOf(tag, from)) >= 0) {
                    span.setSpan(new android.text.style.ForegroundColorSpan(color), at, at + tag.length(),
                            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    from = at + tag.length();
                }
            }
        }
        return span;
    }

    /* ---- reflection ---- */

    /** Calls the static method of cls by name with args; null when it cannot be called. */
    public static Object a(Class<?> cls, String methodName, Object[] args) {
        if (cls == null) {
            return null;
        }
        for (java.lang.reflect.Method method : cls.getDeclaredMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == (args == null ? 0 : args.length)) {
                try {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Calls the static method of cls taking types with args; null when it cannot be called. */
    public static Object a(Class<?> cls, String methodName, Class<?>[] types, Object[] args, Object[] unused) {
        if (cls == null) {
            return null;
        }
        try {
            java.lang.reflect.Method method = cls.getDeclaredMethod(methodName, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (Exception e) {
            return null;
        }
    }

    /** Builds "Name{key=value, ...}" for an object's toString. */
    public static ToStringHelper a(Object object) {
        return new ToStringHelper(object.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        private final StringBuilder text;
        private boolean first = true;

        ToStringHelper(String name) {
            text = new StringBuilder(name).append('{');
        }

        public ToStringHelper a(String key, Object value) {
            if (!first) {
                text.append(", ");
            }
            first = false;
            text.append(key).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return text.toString() + '}';
        }
    }

    /* ---- images ---- */

    /** Decodes the file, scaled down by powers of 2 to about maxWidth x maxHeight; null when it cannot. */
    public static android.graphics.Bitmap a(String path, int maxWidth, int maxHeight, android.graphics.Bitmap.Config config) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while ((maxWidth > 0 && options.outWidth / (sample * 2) >= maxWidth)
                || (maxHeight > 0 && options.outHeight / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        if (config != null) {
            options.inPreferredConfig = config;
        }
        try {
            return android.graphics.BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** The url of an image info, null for none. */
    public static String b(com.ss.android.image.model.ImageInfo info) {
        return info == null ? null : com.ss.android.image.model.ImageInfo.getUrlFromImageInfo(info, true);
    }

    /** The images of the image infos. */
    public static List<com.ss.android.image.Image> b(List<com.ss.android.image.model.ImageInfo> infos) {
        List<com.ss.android.image.Image> images = new ArrayList<com.ss.android.image.Image>();
        if (infos != null) {
            for (com.ss.android.image.model.ImageInfo info : infos) {
                if (info != null) {
                    images.add(com.ss.android.image.model.ImageInfo.createImage(info));
                }
            }
        }
        return images;
    }

    /* ---- network callbacks ---- */

    /** A callback that holds callback weakly and passes answers on while it is still alive. */
    public static <T> com.bytedance.retrofit2.Callback<T> b(com.bytedance.retrofit2.Callback<T> callback) {
        final java.lang.ref.WeakReference<com.bytedance.retrofit2.Callback<T>> ref =
                new java.lang.ref.WeakReference<com.bytedance.retrofit2.Callback<T>>(callback);
        return new com.bytedance.retrofit2.Callback<T>() {
            @Override
            public void onResponse(com.bytedance.retrofit2.Call<T> call, com.bytedance.retrofit2.SsResponse<T> response) {
                com.bytedance.retrofit2.Callback<T> target = ref.get();
                if (target != null) {
                    target.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(com.bytedance.retrofit2.Call<T> call, Throwable t) {
                com.bytedance.retrofit2.Callback<T> target = ref.get();
                if (target != null) {
                    target.onFailure(call, t);
                }
            }
        };
    }

    /* ---- question and answer pages ---- */

    /** The api param JSON text with enter_from and page set; enterFrom may be null. */
    public static String b(String apiParam, String enterFrom, String page) {
        JSONObject json;
        try {
            json = TextUtils.isEmpty(apiParam) ? new JSONObject() : new JSONObject(apiParam);
        } catch (Exception e) {
            json = new JSONObject();
        }
        try {
            if (!TextUtils.isEmpty(enterFrom)) {
                json.put("enter_from", enterFrom);
            }
            json.put("page", page);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    /** Lets a swipe to the right close the activity, on its SwipeOverlayFrameLayout container. */
    public static void a(final Activity activity, View container) {
        if (activity == null || !(container instanceof com.ss.android.common.ui.view.SwipeOverlayFrameLayout)) {
            return;
        }
        ((com.ss.android.common.ui.view.SwipeOverlayFrameLayout) container).setOnSwipeListener(
                new com.ss.android.common.ui.view.SwipeOverlayFrameLayout.OnSwipeListener() {
                    @Override
                    public boolean onSwipeBack() {
                        activity.onBackPressed();
                        return true;
                    }
                });
    }

    /** Whether the question pages show their search entry. */
    public static boolean i() {
        return true;
    }

    /** The enter_from of a question page opened from category. */
    public static String i(String category, String page) {
        if (TextUtils.isEmpty(category)) {
            return page;
        }
        return "__all__".equals(category) ? "click_headline" : "click_category";
    }

    private static final android.support.v4.util.LruCache<String, com.ss.android.article.base.feature.detail.model.ArticleDetailExtra> sDetailExtras =
            new android.support.v4.util.LruCache<String, com.ss.android.article.base.feature.detail.model.ArticleDetailExtra>(20);

    /** The detail extra kept in memory for an item key, null when there is none. */
    public static com.ss.android.article.base.feature.detail.model.ArticleDetailExtra x(String itemKey) {
        return itemKey == null ? null : sDetailExtras.get(itemKey);
    }

    /* ---- web downloads ---- */

    private static final long TAP_WINDOW_MILLIS = 1000L;

    private static boolean tappedLately(com.ss.android.article.base.touch.ClickDetector detector) {
        return detector != null && detector.lastTapTime > 0
                && Math.abs(System.currentTimeMillis() - detector.lastTapTime) < TAP_WINDOW_MILLIS;
    }

    /** Whether an ad page may jump to the scheme of url: only right after the user tapped the page. */
    public static boolean a(Context context, com.ss.android.article.base.touch.ClickDetector detector, String url, String scheme) {
        return !TextUtils.isEmpty(scheme) && tappedLately(detector);
    }

    /** Whether a page's jump to url is skipped: it is when the user did not tap the page just before. */
    public static boolean a(String url, com.ss.android.article.base.touch.ClickDetector detector) {
        return !tappedLately(detector);
    }

    /** The facts of a web download for its events. */
    public static JSONObject a(android.support.v4.app.FragmentActivity activity, long adId, String logExtra, String url,
                               String webPageUrl, String pageUrl, Object extra) {
        JSONObject json = new JSONObject();
        try {
            if (adId > 0) {
                json.put("ad_id", adId);
                json.put("log_extra", logExtra);
            }
            json.put("download_url", url);
            json.put("web_url", webPageUrl);
            json.put("page_url", pageUrl);
        } catch (Exception ignored) {
        }
        return json;
    }

    /** The download model of an ad's web download. */
    public static com.ss.android.downloadad.api.settings.AppAdModel a(long adId, String logExtra, String appName, String url,
                                                                     String mimeType, String contentDisposition, JSONObject extra) {
        com.ss.android.downloadad.api.settings.AppAdModel.Builder builder = new com.ss.android.downloadad.api.settings.AppAdModel.Builder();
        builder.adId = adId;
        builder.logExtra = logExtra;
        builder.appName = !TextUtils.isEmpty(appName) ? appName
                : android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
        builder.downloadUrl = url;
        com.ss.android.downloadad.api.settings.AppAdModel model = builder.build();
        model.mimeType = mimeType;
        model.extraJson = extra;
        return model;
    }

    /** An app ad's model as the download model it already is. */
    public static com.ss.android.download.api.model.DownloadInfo a(com.ss.android.downloadad.api.settings.AppAdModel model) {
        return model;
    }

    /** Starts a plain web download of url with its notification; the event is logged under "download". */
    public static void a(android.support.v4.app.FragmentActivity activity, String url, String mimeType, String contentDisposition,
                         JSONObject extra, boolean noDialog, com.ss.android.newmedia.alert.DownloadParams params) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        com.ss.android.socialbase.appdownloader.AppDownloadTask task = new com.ss.android.socialbase.appdownloader.AppDownloadTask(activity, url);
        task.name = android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
        task.mimeType = mimeType;
        task.needNotify = true;
        task.needNotifyComplete = true;
        task.needConfirm = !noDialog;
        com.ss.android.socialbase.appdownloader.AppDownloaderHelper.getInstance().download(task);
        a(activity, "download", "start", 0L, 0L, extra);
    }

    /** A page may not download files: tells the user. */
    public static void b(android.support.v4.app.FragmentActivity activity, String url, String webPageUrl) {
        if (activity != null) {
            UIUtils.displayToast(activity, com.ss.android.article.base.R.string.ss_error_unknown);
        }
    }

    /** Starts the download an alert confirmed, and logs it under adTag / eventTag. */
    public static void a(Context context, String adTag, String eventTag, String url, JSONObject extra) {
        b(context, adTag, eventTag, url, extra, false, null);
    }

    /** Starts a download of url and logs its start under adTag / eventTag. */
    public static void b(Context context, String adTag, String eventTag, String url, JSONObject extra,
                         boolean openAfterDownload, com.ss.android.newmedia.alert.DownloadParams params) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        com.ss.android.socialbase.appdownloader.AppDownloadTask task = new com.ss.android.socialbase.appdownloader.AppDownloadTask(context, url);
        task.name = android.webkit.URLUtil.guessFileName(url, null, null);
        task.needNotify = true;
        task.needNotifyComplete = true;
        com.ss.android.socialbase.appdownloader.AppDownloaderHelper.getInstance().download(task);
        a(context, adTag, eventTag, 0L, 0L, extra);
    }

    /** Opens the finished download of that id: installs the apk. */
    public static void c(Context context, int downloadId) {
        com.ss.android.socialbase.appdownloader.AppDownloaderHelper.handleStatusClick(context, downloadId,
                com.ss.android.socialbase.downloader.model.DownloadInfo.STATUS_FINISHED);
    }

    /* ---- files ---- */

    public static java.io.InputStream e(File file) throws java.io.IOException {
        return new java.io.FileInputStream(file);
    }

    /** All bytes of the stream, which is closed. */
    public static byte[] a(java.io.InputStream in) throws java.io.IOException {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            a((Closeable) in);
        }
    }

    /* ---- share ---- */

    /** Goes on with a share through the platform's app, which z(platform) found installed. */
    public static void a(Context context, String platform, com.ss.android.article.common.ActionCallback callback) {
        if (callback != null) {
            callback.onConfirmed();
        }
    }

    /** Logs the result code of a QQ share (0 done, -2 cancelled) and closes the activity when asked. */
    public static void a(Context context, int code, boolean dismissOnFinish) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.a("qq_share_result", json);
        if (dismissOnFinish && context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
    }

    private static final int WX_THUMB_LIMIT = 32 * 1024;

    /** The thumbnail for a WeChat share from the image at url: a small JPEG under 32 kB; null when it cannot be had. */
    public static byte[] a(String thumbUrl, boolean isVideo) {
        if (TextUtils.isEmpty(thumbUrl)) {
            return null;
        }
        try {
            okhttp3.Response response = com.bytedance.ttnet.TTNetInit.getOkHttpClient().newCall(
                    new okhttp3.Request.Builder().url(thumbUrl).build()).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                return thumbBytes(response.body().bytes());
            } finally {
                response.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The image bytes scaled to a 120 px thumbnail JPEG under the WeChat limit. */
    public static byte[] thumbBytes(byte[] image) {
        if (image == null) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            return null;
        }
        android.graphics.Bitmap thumb = android.graphics.Bitmap.createScaledBitmap(bitmap, 120,
                Math.max(1, bitmap.getHeight() * 120 / Math.max(1, bitmap.getWidth())), true);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            thumb.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > WX_THUMB_LIMIT && quality > 10);
        return out.toByteArray();
    }

    /** Whether a share may go as a token (WeChat is installed to paste it into). */
    public static boolean t(Context context) {
        try {
            return context != null && context.getPackageManager().getPackageInfo("com.tencent.mm", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The token share request of a share's content JSON. */
    public static com.ss.android.article.share.entity.BaseShareContent.TokenShareInfo d(JSONObject content) {
        com.ss.android.article.share.entity.BaseShareContent.TokenShareInfo info =
                new com.ss.android.article.share.entity.BaseShareContent.TokenShareInfo();
        if (content == null) {
            return info;
        }
        info.shareUrl = content.optString("share_url");
        info.tokenType = content.optInt("token_type", 1);
        info.groupId = content.optLong("group_id");
        info.primaryExtra = new com.ss.android.article.share.entity.BaseShareContent.ExtraData(content.optString("title"), null);
        info.secondaryExtra = new com.ss.android.article.share.entity.BaseShareContent.ExtraData(content.optString("content"), null);
        return info;
    }

    /* ---- subscriptions ---- */

    /** The subscribed entries of the server's list, newest state first as sent; never null. */
    public static List<com.ss.android.article.base.feature.subscribe.model.EntryDedupItem> c(JSONArray data) {
        List<com.ss.android.article.base.feature.subscribe.model.EntryDedupItem> items =
                new ArrayList<com.ss.android.article.base.feature.subscribe.model.EntryDedupItem>();
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            long id = object == null ? 0 : object.optLong("id");
            if (id <= 0) {
                continue;
            }
            com.ss.android.article.base.feature.subscribe.model.EntryItem entry =
                    com.ss.android.article.base.feature.subscribe.model.EntryItem.obtain(id);
            entry.extractFields(object);
            com.ss.android.article.base.feature.subscribe.model.EntryDedupItem item =
                    new com.ss.android.article.base.feature.subscribe.model.EntryDedupItem(entry);
            item.tag = entry.mDescription;
            item.position = object.optInt("tip_count", object.optInt("badge_count"));
            item.selected = object.optBoolean("tip_new", object.optInt("is_new") > 0);
            item.sortTime = object.optLong("update_time");
            items.add(item);
        }
        return items;
    }

    /** The entry groups of the server's list, each with its entries. */
    public static List<com.ss.android.article.base.feature.subscribe.model.EntryGroup> d(JSONArray data) {
        List<com.ss.android.article.base.feature.subscribe.model.EntryGroup> groups =
                new ArrayList<com.ss.android.article.base.feature.subscribe.model.EntryGroup>();
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            if (object == null) {
                continue;
            }
            com.ss.android.article.base.feature.subscribe.model.EntryGroup group =
                    new com.ss.android.article.base.feature.subscribe.model.EntryGroup();
            group.id = object.optLong("id");
            group.name = object.optString("name");
            JSONArray entries = object.optJSONArray("entries");
            for (int j = 0; entries != null && j < entries.length(); j++) {
                JSONObject entryJson = entries.optJSONObject(j);
                long id = entryJson == null ? 0 : entryJson.optLong("id");
                if (id > 0) {
                    com.ss.android.article.base.feature.subscribe.model.EntryItem entry =
                            com.ss.android.article.base.feature.subscribe.model.EntryItem.obtain(id);
                    entry.extractFields(entryJson);
                    group.entries.add(entry);
                }
            }
            groups.add(group);
        }
        return groups;
    }

    /** The profile of a subscription entry from the server; null when the answer is not a success. */
    public static com.ss.android.article.base.feature.subscribe.model.EntryItem b(long entryId) throws Exception {
        String answer = com.ss.android.common.util.NetworkUtils.executeGet(-1,
                com.ss.android.article.base.feature.app.config.ArticleApiUrls.ENTRY_PROFILE + "?entry_id=" + entryId);
        if (TextUtils.isEmpty(answer)) {
            return null;
        }
        JSONObject json = new JSONObject(answer);
        if (!com.ss.android.common.AbsApiThread.isApiSuccess(json)) {
            return null;
        }
        JSONObject data = json.optJSONObject("data");
        com.ss.android.article.base.feature.subscribe.model.EntryItem item =
                com.ss.android.article.base.feature.subscribe.model.EntryItem.obtain(entryId);
        if (data != null) {
            item.extractFields(data);
        }
        return item;
    }

    /* ---- short-video actions ---- */

    private static final String UGC_ITEM_ACTION = "http://api.example/ugc/video/v1/aweme/item_action/";
    private static final String UGC_HISTORY = "http://api.example/ugc/video/v1/aweme/history/";

    private static String postItemAction(long itemId, String action) throws Exception {
        List<com.ss.android.http.legacy.message.NameValuePair> params = new ArrayList<com.ss.android.http.legacy.message.NameValuePair>();
        params.add(new com.ss.android.http.legacy.message.NameValuePair("item_id", String.valueOf(itemId)));
        params.add(new com.ss.android.http.legacy.message.NameValuePair("action", action));
        return com.ss.android.common.util.NetworkUtils.executePost(-1, UGC_ITEM_ACTION, params);
    }

    /** Posts the action on the short video (favourite, unfavourite, ...); returns the answer. */
    public static Object b(long itemId, String action) throws Exception {
        return postItemAction(itemId, action);
    }

    /** Takes back the digg of the short video. */
    public static void d(long itemId) throws Exception {
        postItemAction(itemId, "cancel_digg");
    }

    /** Diggs the short video. */
    public static void e(long itemId) throws Exception {
        postItemAction(itemId, "digg");
    }

    /** The url that records the item as seen, for the history list under key. */
    public static String a(long itemId, String key) {
        return UGC_HISTORY + "?item_id=" + itemId + "&key=" + android.net.Uri.encode(key == null ? "" : key);
    }

    /** Sends a report url. */
    public static void e(String url) throws Exception {
        if (!TextUtils.isEmpty(url)) {
            com.ss.android.common.util.NetworkUtils.executeGet(-1, url);
        }
    }

    /* ---- search ---- */

    /** The suggested words for prefix from the server; empty, never null, when there are none. */
    public static List<String> a(String prefix, int searchType, String category) {
        List<String> words = new ArrayList<String>();
        try {
            String url = com.ss.android.article.base.feature.app.config.ArticleApiUrls.SEARCH_SUGGEST
                    + "?keyword=" + android.net.Uri.encode(prefix) + "&search_type=" + searchType
                    + (TextUtils.isEmpty(category) ? "" : "&category=" + android.net.Uri.encode(category));
            String answer = com.ss.android.common.util.NetworkUtils.executeGet(-1, url);
            JSONObject json = TextUtils.isEmpty(answer) ? null : new JSONObject(answer);
            JSONArray data = json == null ? null : json.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                Object item = data.opt(i);
                String word = item instanceof JSONObject ? ((JSONObject) item).optString("keyword") : String.valueOf(item);
                if (!TextUtils.isEmpty(word)) {
                    words.add(word);
                }
            }
        } catch (Exception ignored) {
        }
        return words;
    }

    /** Logs an event under category with value, ext value and extra fields. */
    public static void a(Context context, String category, String tag, String label, long value, long extValue, JSONObject extra) {
        AppLog.onEvent(context, category, tag, label, value, extValue, extra);
    }

    /** Logs an ad event under tag and label with value and extra fields, and sends its track urls. */
    public static void a(com.ss.android.ad.event.TrackInfo track, String tag, String label, long value, Map<String, Object> extra) {
        sendAdEvent(track, tag, label, value, extra);
    }

    /** The click listener of an ad's location line. */
    public static View.OnClickListener a(Context context, com.ss.android.article.base.feature.model.ad.feed.FeedAd ad) {
        return new com.ss.android.article.base.feature.feed.ad3.AdLbsClickListener(ad, context);
    }

    /** Saves the image at url to the gallery. */
    public static void a(Context context, String url, boolean cancelable) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        com.ss.android.image.Image image = new com.ss.android.image.Image();
        image.url = url;
        new com.ss.android.image.ImageCacheManager(context).saveImage(context, image, 0);
    }

    private static final int[] LABEL_STYLE_COLORS = {0xff999999, 0xfff85959, 0xff2a90d7, 0xfff5a623};

    /** Shows a label: its text on the background, coloured by its style. */
    public static void a(Context context, android.widget.TextView label, int style, String text, int backgroundRes) {
        if (label == null) {
            return;
        }
        label.setText(text);
        if (backgroundRes != 0) {
            label.setBackgroundResource(backgroundRes);
        }
        int color = LABEL_STYLE_COLORS[style > 0 && style < LABEL_STYLE_COLORS.length ? style : 0];
        label.setTextColor(color);
        Drawable background = label.getBackground();
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) background.mutate()).setStroke(
                    Math.max(1, (int) UIUtils.dip2Px(label.getContext(), 0.5f)), color);
        }
    }

    /** The actions of line, those named in the configured channel order first and in that order. */
    public static List<com.ss.android.article.share.interf.IAction> b(List<com.ss.android.article.common.StringHolder> order,
                                                                     List<com.ss.android.article.share.interf.IAction> line) {
        List<com.ss.android.article.share.interf.IAction> rest = new ArrayList<com.ss.android.article.share.interf.IAction>(line);
        List<com.ss.android.article.share.interf.IAction> sorted = new ArrayList<com.ss.android.article.share.interf.IAction>();
        for (com.ss.android.article.common.StringHolder channel : order) {
            for (java.util.Iterator<com.ss.android.article.share.interf.IAction> it = rest.iterator(); it.hasNext(); ) {
                com.ss.android.article.share.interf.IAction action = it.next();
                if (channel != null && channel.text != null && channel.text.equals(action.getExtra())) {
                    sorted.add(action);
                    it.remove();
                }
            }
        }
        sorted.addAll(rest);
        return sorted;
    }

    /** Puts the sorted actions into line. */
    public static void a(List<com.ss.android.article.share.interf.IAction> sorted, List<com.ss.android.article.share.interf.IAction> line) {
        if (sorted == null || line == null || sorted == line) {
            return;
        }
        List<com.ss.android.article.share.interf.IAction> copy = new ArrayList<com.ss.android.article.share.interf.IAction>(sorted);
        line.clear();
        line.addAll(copy);
    }

    /** Whether the device has a notch or a full-screen title area (taller than 16:9 by more than a status bar). */
    public static boolean n() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && longSide * 9 > shortSide * 16 + shortSide / 2;
    }

    /** Whether the page draws under a translucent status bar (from Android 4.4 on). */
    public static boolean r(Context context) {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
    }

    /** Whether the transparent status bar applies to the detail page (from Android 5.0 on). */
    public static boolean q(Context context) {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The text signed into a server token. Reading it needs the server's key, which the app does not
     * hold here, so it gives "" and no signature verifies.
     */
    public static String r(String token) {
        return "";
    }

    /** Sets up a process that only handles messages: keeps its context for the helpers. */
    public static void h(Context context) {
        android.arch.util.c.h(context);
    }

    /** Logs that the author's video grid loaded a page while the detail page loads more by itself. */
    public static void F() {
        JSONObject json = new JSONObject();
        try {
            json.put("position", "user_info_panel");
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.a("load_more", json);
    }

    /** The text stored under id in the APK signing block of the apk at path, null when there is none. */
    public static String c(String apkPath, int id) {
        java.io.RandomAccessFile file = null;
        try {
            file = new java.io.RandomAccessFile(apkPath, "r");
            long length = file.length();
            // The end of central directory record: 22 bytes plus a comment of up to 65535 bytes.
            int scan = (int) Math.min(length, 22 + 65535);
            byte[] tail = new byte[scan];
            file.seek(length - scan);
            file.readFully(tail);
            int eocd = -1;
            for (int i = scan - 22; i >= 0; i--) {
                if (tail[i] == 0x50 && tail[i + 1] == 0x4b && tail[i + 2] == 0x05 && tail[i + 3] == 0x06) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            java.nio.ByteBuffer eocdBuffer = java.nio.ByteBuffer.wrap(tail, eocd, 22).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            long centralDirOffset = eocdBuffer.getInt(eocd + 16) & 0xffffffffL;
            if (centralDirOffset < 32) {
                return null;
            }
            byte[] footer = new byte[24];
            file.seek(centralDirOffset - 24);
            file.readFully(footer);
            if (!"APK Sig Block 42".equals(new String(footer, 8, 16, "US-ASCII"))) {
                return null;
            }
            long blockSize = java.nio.ByteBuffer.wrap(footer, 0, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).getLong();
            long pairsStart = centralDirOffset - blockSize;
            int pairsLength = (int) (blockSize - 24);
            if (pairsStart < 0 || pairsLength <= 0) {
                return null;
            }
            byte[] pairs = new byte[pairsLength];
            file.seek(pairsStart);
            file.readFully(pairs);
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(pairs).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            while (buffer.remaining() >= 12) {
                long pairLength = buffer.getLong();
                if (pairLength < 4 || pairLength > buffer.remaining()) {
                    return null;
                }
                int pairId = buffer.getInt();
                int valueLength = (int) (pairLength - 4);
                if (pairId == id) {
                    byte[] value = new byte[valueLength];
                    buffer.get(value);
                    return new String(value, "UTF-8");
                }
                buffer.position(buffer.position() + valueLength);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            a((Closeable) file);
        }
    }

    /* ---- account requests ---- */

    /** Copies the error of an account request's answer into its model: code, description and message. */
    public static void a(com.bytedance.sdk.account.model.BaseModel model, JSONObject data) {
        if (model == null || data == null) {
            return;
        }
        model.errorCode = data.optInt("error_code", data.optInt("code", model.errorCode));
        model.description = data.optString("description", model.description);
        model.errorMessage = data.optString("message", model.description);
        if (data.has("prompts")) {
            model.prompt = data.optString("prompts");
        }
    }

    /**
     * Gives a failed account answer its model's error code and logs the request's result as event,
     * with the sign-in platform and action.
     */
    public static void a(String event, String platform, String action,
                         com.bytedance.sdk.account.api.response.ResponseWithModel response,
                         java.lang.ref.WeakReference<?> callback) {
        if (response == null) {
            return;
        }
        com.bytedance.sdk.account.model.BaseModel model = response.model;
        if (!response.success && model != null) {
            if (model.errorCode != 0) {
                response.errorCode = model.errorCode;
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("platform", platform);
            if (action != null) {
                json.put("action", action);
            }
            json.put("status", response.success ? "success" : "fail");
            json.put("error_code", response.errorCode);
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.a(event, json);
    }

    /** The phone number of the SIM, "" when it cannot be read. */
    public static String i(Context context) {
        try {
            android.telephony.TelephonyManager telephony =
                    (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephony == null ? null : telephony.getLine1Number();
            if (number == null) {
                return "";
            }
            return number.startsWith("+86") ? number.substring(3) : number;
        } catch (Exception e) {
            return "";
        }
    }

    /** Logs the showing of a login page with its sign-in method. */
    public static void d(String method, String page) {
        JSONObject json = new JSONObject();
        try {
            json.put("enter_method", method);
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.a(page, json);
    }

    /** Whether a rewards page at url may use the bridge of that version: it must be one of the app's own pages. */
    public static boolean a(String url, int version, String tag, String param) {
        return com.bytedance.article.common.pushlog.NightModeColorFilter.isAllowedUrl(url);
    }

    /* ---- mine tab tips ---- */

    /** Shows count on the tag, hidden at 0 or less. */
    public static void a(com.ss.android.article.base.ui.MineTagView tag, int count) {
        if (tag == null) {
            return;
        }
        if (count > 0) {
            tag.setNumber(count);
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
        }
    }

    /** Shows a menu row's tip: -1 a red dot, a positive count a number, 0 none; the red-dot report gets the count. */
    public static void a(com.ss.android.article.base.feature.minemenu.MineMenuItem item, com.ss.android.article.base.ui.MineTagView tag,
                         View dot, int tipNew) {
        if (dot != null) {
            dot.setVisibility(tipNew == -1 ? View.VISIBLE : View.GONE);
        }
        a(tag, tipNew > 0 ? tipNew : 0);
        String position = item == null ? null : H(item.key);
        if (position != null) {
            com.ss.android.article.common.helper.RedDotEventHelper.updateCount(position, tipNew);
        }
    }

    /** The short-video card cell of a feed answer, null when it holds no card. */
    public static com.ss.android.article.base.feature.model.CellRef a(JSONObject data, String category, long behotTime) {
        com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef cell =
                new com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef(48, category, behotTime);
        cell.jsonData = data.toString();
        return com.ss.android.article.base.feature.model.CellRef.extractHuoshanCard(cell, data, true) ? cell : null;
    }

    /** Logs a refresh of a short-video tab: how (click, tab, pull), and whether it is the short-video tab itself. */
    public static void a(String label, String categoryName, String refreshType, boolean onHotsoonTab) {
        JSONObject json = new JSONObject();
        try {
            json.put("category_name", categoryName);
            json.put("refresh_type", refreshType);
            json.put("enter_from", onHotsoonTab ? "click_hotsoon" : "click_category");
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.a(label, json);
    }

    /** Saves the impressions of the short videos shown on the detail page of itemId. */
    public static void a(List<com.ss.android.model.ItemMeta> impressions, long itemId) {
        com.ss.android.article.base.utils.UgcVideoUtils.saveImpressions(impressions);
    }


    /** Tells the feeds the short video's new digg, comment and play counts and follow state. */
    public static void a(com.ss.android.article.common.model.RequestParamsBuilder params) {
        com.ss.android.common.callback.CallbackCenter.notifyCallback(com.ss.android.newmedia.BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, params);
    }


    /**
     * Starts the app download of a splash ad of display type 1 (the splash passes the ad's log extra,
     * id and intercept flag along with its download url) and logs it; false when there is nothing to
     * download, and the splash goes on.
     */
    public static boolean a(Context context, String downloadUrl, String logExtra, long adId, int interceptFlag) {
        if (context == null || TextUtils.isEmpty(downloadUrl)) {
            return false;
        }
        JSONObject extra = new JSONObject();
        try {
            extra.put("log_extra", logExtra);
            extra.put("ad_id", adId);
            extra.put("intercept_flag", interceptFlag);
        } catch (Exception ignored) {
        }
        b(context, "splash_ad", "click_start", downloadUrl, extra, false, null);
        return true;
    }


    /** The key's value as a long, whether held as a number or a numeric string; 0 when absent or not numeric. */
    public static long c(JSONObject json, String key) {
        if (json == null || key == null) {
            return 0L;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }
}
