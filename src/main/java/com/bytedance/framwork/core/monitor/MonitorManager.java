package com.bytedance.framwork.core.monitor;

/**
 * Told when the monitor's configuration has been loaded; nothing in this build waits for it.
 */
public final class MonitorManager {
    private static final MonitorManager sInstance = new MonitorManager();

    public static MonitorManager getInstance() {
        return sInstance;
    }

    public void onConfigLoaded() {
    }
}
