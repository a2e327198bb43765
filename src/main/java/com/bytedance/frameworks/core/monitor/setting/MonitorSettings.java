package com.bytedance.frameworks.core.monitor.setting;

import java.util.Collections;
import java.util.List;

/**
 * Per-app upload settings of the monitor: report urls per channel (none are set in this build),
 * batch size and interval.
 */
public class MonitorSettings {
    private static final int DEFAULT_MAX_COUNT = 100;
    private static final long DEFAULT_INTERVAL = 120000L;

    public static List<String> getReportUrls(String appId, String channel) {
        return Collections.emptyList();
    }

    public static int getMaxCount(String appId) {
        return DEFAULT_MAX_COUNT;
    }

    public static long getInterval(String appId) {
        return DEFAULT_INTERVAL;
    }
}
