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

    public static int b(Context context, int colorResId) {
        return context.getResources().getColor(colorResId);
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

    public static com.bytedance.sdk.account.api.c e(Context context) {
        return new com.bytedance.sdk.account.api.c(context);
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
        view.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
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
        com.facebook.imagepipeline.request.ImageRequestBuilder request =
                com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            request.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(width, height));
        }
        view.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request.build())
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
}
