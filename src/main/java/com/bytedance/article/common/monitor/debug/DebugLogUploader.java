package com.bytedance.article.common.monitor.debug;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Uploads the app's debug log when the server asks for it, at most once per ten minutes a type.
 */
public class DebugLogUploader {
    public static final Map<String, UploadState> uploadStates = new ConcurrentHashMap<String, UploadState>();
    public final Context context;

    public DebugLogUploader(Context context) {
        this.context = context;
    }

    public static class UploadState {
        public volatile boolean uploading;
        public volatile long lastUploadTime;
    }
}
