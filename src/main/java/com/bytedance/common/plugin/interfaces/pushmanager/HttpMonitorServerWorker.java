package com.bytedance.common.plugin.interfaces.pushmanager;

/**
 * The host part that serves the push service's local HTTP monitor.
 */
public interface HttpMonitorServerWorker {

    /** Opens url, which a request to the local monitor asked for. */
    void handleOpenUrl(String url);
}
