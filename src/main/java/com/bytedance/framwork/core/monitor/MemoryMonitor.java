package com.bytedance.framwork.core.monitor;

import android.content.Context;

/**
 * Memory check state: how often (seconds) the process memory is reported.
 */
public class MemoryMonitor {
    public final Context context;
    public volatile long checkInterval = 30L;
    public long lastCheckTime;

    public MemoryMonitor(Context context) {
        this.context = context;
    }

    public static void report(String key, float value) {
        android.arch.util.c.a(key, "memory", value);
    }
}
