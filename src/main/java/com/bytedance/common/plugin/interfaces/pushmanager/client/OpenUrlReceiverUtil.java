package com.bytedance.common.plugin.interfaces.pushmanager.client;

import com.bytedance.common.plugin.interfaces.pushmanager.HttpMonitorServerWorker;

/**
 * Knows the app part that serves the local HTTP monitor, for URLs opened from push.
 */
public class OpenUrlReceiverUtil {
    private static volatile HttpMonitorServerWorker sWorker;

    public static void setHttpMonitorServerWorker(HttpMonitorServerWorker worker) {
        sWorker = worker;
    }

    public static HttpMonitorServerWorker getHttpMonitorServerWorker() {
        return sWorker;
    }
}
