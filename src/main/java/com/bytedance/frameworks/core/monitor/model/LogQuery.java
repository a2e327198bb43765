package com.bytedance.frameworks.core.monitor.model;

import java.util.List;

/**
 * Stored logs asked for by the server: a time range in seconds and the log types (all when null).
 */
public class LogQuery {
    public final long startTime;
    public final long endTime;
    public final List<String> types;

    public LogQuery(long startTime, long endTime, List<String> types) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.types = types;
    }
}
