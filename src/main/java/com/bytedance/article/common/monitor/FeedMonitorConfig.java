package com.bytedance.article.common.monitor;

/**
 * Whether the feed measures its scrolling.
 */
public class FeedMonitorConfig {

    public static boolean isEnabled() {
        return MonitorReporter.isFpsEnabled();
    }
}
