package com.bytedance.frameworks.baselib.log;

/**
 * Where the app's monitor takes the base libraries' own monitor logs; the base libraries of this
 * build send none, so the monitor is not kept.
 */
public class LogSender {
    public interface Monitor {
    }

    public static void setMonitor(Monitor monitor) {
    }
}
