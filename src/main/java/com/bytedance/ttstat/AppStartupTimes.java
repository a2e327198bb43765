package com.bytedance.ttstat;

/**
 * Wall-clock millisecond timestamps of the application's start-up steps.
 */
final class AppStartupTimes {
    long beforeInitTime;
    long appInitTime;
    long appCreateTime;
    long appOnCreateTime;
    long appStartTime;
    long articleAppTime;
    long beforePluginInitTime;
    long pluginInitTime;

    /** A step duration worth logging: positive and under a minute. */
    static boolean isValidDuration(long duration) {
        return duration > 0L && duration < 60000L;
    }
}
