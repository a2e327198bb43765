package com.bytedance.article.common.monitor.local;

import android.content.Context;

import com.bytedance.article.common.monitor.RequestRecord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the server's requests for stored logs of a time range, one per range and types.
 */
public class LocalLogUploader {
    public static final Map<String, RequestRecord> records = new ConcurrentHashMap<String, RequestRecord>();
    public final Context context;

    public LocalLogUploader(Context context) {
        this.context = context;
    }
}
