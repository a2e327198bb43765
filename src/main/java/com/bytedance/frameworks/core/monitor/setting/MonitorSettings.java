package com.bytedance.frameworks.core.monitor.setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-app upload settings of the monitor: report urls per channel (none until set), batch size
 * and interval.
 */
public class MonitorSettings {
    private static final int DEFAULT_MAX_COUNT = 100;
    private static final long DEFAULT_INTERVAL = 120000L;

    private static final Map<String, List<String>> sUrls = new ConcurrentHashMap<String, List<String>>();

    public static void setReportUrls(String appId, String channel, List<String> urls) {
        sUrls.put(appId + channel, urls == null ? Collections.<String>emptyList() : new ArrayList<String>(urls));
    }

    public static List<String> getReportUrls(String appId, String channel) {
        List<String> urls = sUrls.get(appId + channel);
        return urls == null ? Collections.<String>emptyList() : urls;
    }

    public static int getMaxCount(String appId) {
        return DEFAULT_MAX_COUNT;
    }

    public static long getInterval(String appId) {
        return DEFAULT_INTERVAL;
    }
}
