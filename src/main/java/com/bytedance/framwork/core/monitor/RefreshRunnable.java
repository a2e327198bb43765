package com.bytedance.framwork.core.monitor;

import com.bytedance.article.common.monitor.cpu.CpuRecord;

/**
 * CPU check state: samples every sampleInterval seconds, reported every monitorInterval seconds.
 */
public class RefreshRunnable {
    public volatile long monitorInterval = 300L;
    public volatile long sampleInterval = 60L;
    public long lastSampleTime;
    public CpuRecord record;
}
