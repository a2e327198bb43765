/*
 * Holds public static start-up flags and timestamps that other code sets and reads, since nothing
 * here writes them. It also reports each start-up step's duration twice: to the debug log and as a
 * "startup_timer" event. It reads int manifest meta-data, and it forwards image loading unchanged.
 */
package android.arch.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.common.utility.Logger;

import org.json.JSONObject;

/**
 * The launch snapshot the start-up report reads, and its logging.
 */
public final class AppUtils {
    public static boolean debugEnabled;
    public static boolean crashReportEnabled;
    public static boolean adsEnabled;
    public static boolean wifiScanEnabled;
    public static boolean pushEnabled;
    public static boolean ttsEnabled;
    public static long lastEventMillis;
    public static long lastSyncMillis;

    /** Logs one start-up step's duration in milliseconds. */
    public static void logStartupTimer(String key, long duration) {
        Logger.d("AppStartStats", key + " " + duration + "ms");
        JSONObject params = new JSONObject();
        // A failed put is ignored, so the event still goes out, possibly missing a field.
        try {
            params.put("key", key);
            params.put("duration", duration);
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.sendEventV3Json("startup_timer", params);
    }

    /** The int meta-data key of the app's manifest; throws when it cannot be read. */
    public static int getIntSetting(Context context, String key) throws PackageManager.NameNotFoundException {
        // Without GET_META_DATA the returned metaData bundle is null.
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (info.metaData == null || !info.metaData.containsKey(key)) {
            // A missing key throws the same exception type as a missing package, so callers handle
            // both cases alike.
            throw new PackageManager.NameNotFoundException(key);
        }
        // Bundle.getInt gives 0 when the stored value is not an int.
        return info.metaData.getInt(key);
    }

    public static void setImageInfo(com.ss.android.image.AsyncImageView view, com.ss.android.image.model.ImageInfo info,
                                    com.facebook.drawee.controller.ControllerListener listener) {
        android.arch.a.a.c.a(view, info, listener);
    }
}
