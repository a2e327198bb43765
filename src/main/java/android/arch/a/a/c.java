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
     * Returns null for a url that does not parse.
     */
    public static Pair<String, String> a(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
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
}
