package com.bytedance.retrofit2;

/**
 * Marks a call able to collect its metrics when asked.
 */
public interface MetricsCall {
    void collectMetrics();
}
