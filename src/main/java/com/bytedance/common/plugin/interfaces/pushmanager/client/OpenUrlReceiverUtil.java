package com.bytedance.common.plugin.interfaces.pushmanager.client;

import com.bytedance.common.plugin.interfaces.pushmanager.HttpMonitorServerWorker;

/**
 * Where the app names the part that serves the push service's local HTTP monitor; this build has
 * no push service to use it, so nothing is kept.
 */
public class OpenUrlReceiverUtil {
    public static void setHttpMonitorServerWorker(HttpMonitorServerWorker worker) {
    }
}
