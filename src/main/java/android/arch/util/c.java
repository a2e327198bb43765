package android.arch.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

import java.util.Collection;

/**
 * Shared helpers: event logging, cursor readers, device facts.
 */
public final class c {
    /** The app context, set when the download SDK starts. */
    public static Context x;
    /** The ROM detected for the app market, and that market's package. */
    public static String F;
    public static String G;

    private static final String EVENT_CATEGORY = "umeng";

    public static void a(Context context, String category, String tag, String label, long value, long extValue, JSONObject extJson) {
        AppLog.onEvent(context, category, tag, label, value, extValue, extJson);
    }

    public static void a(Context context, String tag, String label, long value, long extValue, JSONObject extJson) {
        a(context, EVENT_CATEGORY, tag, label, value, extValue, extJson);
    }

    public static void a(Context context, String tag, String label, long value, long extValue) {
        a(context, EVENT_CATEGORY, tag, label, value, extValue, null);
    }

    public static void c(Context context, String tag, String label) {
        a(context, EVENT_CATEGORY, tag, label, 0L, 0L, null);
    }

    public static void a(String message) {
        Logger.alertErrorInfo(message);
    }

    public static void a(Throwable t) {
        Logger.throwException(t);
    }

    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Whether group flags mark a video. */
    public static boolean a(long groupFlags) {
        return (groupFlags & 0x1) != 0;
    }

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

    /** Extras for the login page: its title type and the source that asks. */
    public static Bundle g(String titleType, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_title_type", titleType);
        bundle.putString("extra_source", source);
        return bundle;
    }

    public static View b(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /** Whether the activity is still usable (not finishing). */
    public static boolean v(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /** Whether the device is on wifi. */
    public static boolean m(Context context) {
        return NetworkUtils.isWifi(context);
    }

    /** A system property, "" when unset or unreadable. */
    public static String G(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String y() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }
}
