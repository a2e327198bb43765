/*
 * Initializes the download SDK once per process. It obtains the SDK instance, places this
 * package's permission, event and UI callback objects in static fields, and then starts the
 * downloader through DownloadSdkManager. jsonToMap flattens an event's extra JSON for the event
 * logging calls.
 */
package com.ss.android.newmedia.download;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.downloadlib.DownloadSdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 初始化下载 SDK 并注册下载相关回调
 */
public class DownloadAdHelper {

    /**
     * Volatile so that the unlocked first check sees a write made by another thread; it is set
     * only after every step above has run.
     */
    private static volatile boolean initialized = false;

    public static void initialize(Context context) {
        if (!initialized) {
            synchronized (DownloadAdHelper.class) {
                if (!initialized) {
                    DownloadSdk.getInstance(context);
                    android.arch.a.a.c.C = new DownloadPermissionHandler();
                    android.arch.a.a.c.y = new DownloadEventListener();
                    android.arch.a.a.c.A = new DownloadUiProvider();
                    DownloadSdkManager.initialize(context);
                    initialized = true;
                }
            }
        }
    }

    @NonNull
    static Map<String, Object> jsonToMap(@NonNull DownloadEventModel eventModel) {
        // Copies each top-level key with its raw value, so nested objects stay as JSON values and
        // an empty extJson gives an empty map.
        Map<String, Object> extras = new HashMap<>();
        JSONObject jsonObject = eventModel.extJson;
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            Object value = jsonObject.opt(key);
            extras.put(key, value);
        }
        return extras;
    }

}
