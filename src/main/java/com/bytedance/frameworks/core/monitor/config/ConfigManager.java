/*
 * Keeps one process-wide monitor config in a volatile field, so a value set on one thread is
 * visible to readers on others. The field is null until set.
 */
package com.bytedance.frameworks.core.monitor.config;

import com.bytedance.framwork.core.monitor.MonitorConfig;

/**
 * Holds the monitor's configuration for the reporter.
 */
public final class ConfigManager {
    private static volatile MonitorConfig sConfig;

    public static void setConfig(MonitorConfig config) {
        sConfig = config;
    }

    public static MonitorConfig getConfig() {
        return sConfig;
    }
}
