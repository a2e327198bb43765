/*
 * Keeps one shared instance holding the application context. It turns a link's query parameters
 * into a name-to-value map and records such a map as a JSON misc log through AppLog under the
 * given log type.
 */
package com.ss.android.launchlog;

import android.content.Context;
import android.net.Uri;

import com.ss.android.common.applog.AppLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reports how the app was opened from a link: the link's query parameters go out as a misc log.
 */
public final class LaunchLogManager {
    private static LaunchLogManager sInstance;
    private static int sUploadFlag = 1;

    private final Context mContext;

    private LaunchLogManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized LaunchLogManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LaunchLogManager(context);
        }
        return sInstance;
    }

    public static int getUploadFlag() {
        return sUploadFlag;
    }

    public static Map<String, String> getQueryMap(Uri uri) {
        Map<String, String> map = new HashMap<>();
        // Opaque URIs are skipped because getQueryParameterNames throws on them. A repeated name
        // keeps its first value.
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                map.put(name, uri.getQueryParameter(name));
            }
        }
        return map;
    }

    public void uploadLog(String logType, Map<String, String> params) {
        AppLog.recordMiscLog(mContext, logType, new JSONObject(params));
    }
}
