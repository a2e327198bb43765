package com.bytedance.framwork.core.monitor;

public interface MonitorTickListener {
}
