/*
 * Keeps a running sum, min and max of CPU usage; count starts at 1, counting the values passed to
 * the constructor as one sample.
 */
package com.bytedance.article.common.monitor.cpu;

/**
 * CPU usage samples taken since startTime.
 */
public class CpuRecord {
    public final long startTime;
    public long count = 1L;
    public double sum;
    public double min;
    public double max;

    public CpuRecord(long startTime, double sum, double min, double max) {
        this.startTime = startTime;
        this.sum = sum;
        this.min = min;
        this.max = max;
    }
}
