package com.bytedance.article.common.monitor.file;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Uploads files of a type when the server asks for them, at most once per ten minutes a type.
 */
public class FileUploader {
    public static volatile Context context;
    public static final Map<String, UploadState> uploadStates = new ConcurrentHashMap<String, UploadState>();

    public FileUploader(Context context) {
        FileUploader.context = context;
    }

    public static class UploadState {
        public volatile boolean uploading;
        public volatile long lastUploadTime;
    }
}
