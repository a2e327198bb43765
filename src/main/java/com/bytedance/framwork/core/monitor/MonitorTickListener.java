package com.bytedance.framwork.core.monitor;

/**
 * Called on each periodic check of the monitor.
 */
public interface MonitorTickListener {
    void onTick();
}
