package com.bytedance.framwork.core.monitor;

/**
 * Whether the monitor's configuration has been loaded.
 */
public final class MonitorManager {
    private static final MonitorManager sInstance = new MonitorManager();
    private volatile boolean configLoaded;

    public static MonitorManager getInstance() {
        return sInstance;
    }

    public void onConfigLoaded() {
        configLoaded = true;
    }
}
