package com.bytedance.framwork.core.trace;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

/**
 * Where trace logs are kept (the "trace" folder of the app's files), each file up to a size.
 */
public class TraceLogManager {
    private static volatile TraceLogManager sInstance;
    public final File dir;
    public final long everyFileLimitedSize;
    public volatile JSONObject commonInfo;

    private TraceLogManager(Context context, long everyFileLimitedSize) {
        this.dir = new File(context.getFilesDir(), "trace");
        this.everyFileLimitedSize = everyFileLimitedSize;
    }

    public static void init(Context context) {
        init(context, 10L);
    }

    /** everyFileLimitedSize is in MB. */
    public static synchronized void init(Context context, long everyFileLimitedSize) {
        if (sInstance == null) {
            sInstance = new TraceLogManager(context, everyFileLimitedSize);
        }
    }

    public static TraceLogManager getInstance() {
        return sInstance;
    }
}
