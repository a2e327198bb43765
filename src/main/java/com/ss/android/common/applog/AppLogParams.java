/*
 * Builds the common query parameters for requests to the app's servers into a caller's map.
 * putCommonParams writes ids read from AppLog, app details from the InitCallback held in a static
 * field, and device details from Build and the default locale. The other three public or package
 * entry points all route through it. Until setInitCallback has been called, only the ids, an aid
 * taken from AppLog and the device fields can be written. Null or empty values are skipped rather
 * than written, so any key may be absent.
 */
package com.ss.android.common.applog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.common.AppContext;
import com.ss.android.common.util.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The common parameters every request to the app's servers carries: the ids AppLog holds and the
 * app and device the InitCallback describes.
 */
public final class AppLogParams {
    private static InitCallback sInitCallback;

    public interface InitCallback extends AppContext {
    }

    private AppLogParams() {
    }

    public static void setInitCallback(InitCallback callback) {
        sInitCallback = callback;
    }

    /**
     * Puts the common parameters into map; isApi adds the request time.
     */
    public static void putCommonParams(Map<String, String> map, boolean isApi) {
        if (map == null) {
            return;
        }
        // The static field is read once, so a setInitCallback on another thread cannot swap the
        // callback between the null check and its uses.
        InitCallback app = sInitCallback;
        put(map, "iid", AppLog.getInstallId());
        put(map, "device_id", AppLog.getServerDeviceId());
        if (app != null) {
            Context context = app.getContext();
            if (context != null) {
                // Without a context the network access type is simply left out.
                put(map, "ac", NetworkUtils.getNetworkAccessType(context));
            }
            put(map, "channel", app.getTweakedChannel());
            put(map, "aid", String.valueOf(app.getAid()));
            put(map, "app_name", app.getAppName());
            put(map, "version_code", String.valueOf(app.getVersionCode()));
            put(map, "version_name", app.getVersion());
            put(map, "manifest_version_code", String.valueOf(app.getManifestVersionCode()));
            put(map, "update_version_code", String.valueOf(app.getUpdateVersionCode()));
        } else if (AppLog.getAppId() > 0) {
            put(map, "aid", String.valueOf(AppLog.getAppId()));
        }
        put(map, "device_platform", "android");
        put(map, "device_type", Build.MODEL);
        put(map, "device_brand", Build.BRAND);
        put(map, "language", Locale.getDefault().getLanguage());
        put(map, "os_api", String.valueOf(Build.VERSION.SDK_INT));
        put(map, "os_version", Build.VERSION.RELEASE);
        // Only API requests carry the current time in milliseconds.
        if (isApi) {
            put(map, "_rticket", String.valueOf(System.currentTimeMillis()));
        }
    }

    public static void appendCommonParams(Map<String, String> map, boolean isApi) {
        putCommonParams(map, isApi);
    }

    public static void fillCommonParams(Map<String, String> map, boolean isApi) {
        putCommonParams(map, isApi);
    }

    /**
     * The LinkedHashMap keeps insertion order, so params receives the keys in the order
     * putCommonParams writes them. Entries are appended, so a key already in params ends up twice.
     */
    static void collectCommonParams(List<Pair<String, String>> params, boolean isApi) {
        Map<String, String> map = new LinkedHashMap<>();
        putCommonParams(map, isApi);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so such a value never clears a key the map
     * already holds; the old value stays.
     */
    private static void put(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
