package com.bytedance.frameworks.baselib.log;

import org.json.JSONObject;

/**
 * Hands the base libraries' own monitor logs to the app's monitor.
 */
public class LogSender {
    private static volatile Monitor sMonitor;

    public interface Monitor {
        void monitorLog(String logType, JSONObject data);
    }

    public static void setMonitor(Monitor monitor) {
        sMonitor = monitor;
    }

    public static void monitorLog(String logType, JSONObject data) {
        Monitor monitor = sMonitor;
        if (monitor != null) {
            monitor.monitorLog(logType, data);
        }
    }
}
