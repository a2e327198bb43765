/*
 * Holds a lazily created singleton log level, reached through the nested holder class: DEBUG when
 * the common utility logger reports debug mode, OFF otherwise.
 */
package com.bytedance.ttnet.hostmonitor;

public final class Logger {

    LogLevel level;

    private Logger() {
        this.level = com.bytedance.common.utility.Logger.debug() ? LogLevel.DEBUG : LogLevel.OFF;
        new Placeholder();
    }

    Logger(byte unused) {
        this();
    }

    public static void checkDebugLevel() {
        if (LoggerHolder.instance.level.compareTo(LogLevel.DEBUG) <= 0) {
            Logger inst = LoggerHolder.instance;
        }
    }

    /**
     * Declaration order matters to compareTo in checkDebugLevel: DEBUG has the lowest ordinal, so
     * only DEBUG compares <= 0 with DEBUG.
     */
    public enum LogLevel {
        DEBUG, INFO, ERROR, OFF
    }

    public static final class Placeholder {
    }

    static final class LoggerHolder {
        static final Logger instance = new Logger((byte) 0);
    }
}
