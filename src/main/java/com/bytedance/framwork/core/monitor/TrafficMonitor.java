package com.bytedance.framwork.core.monitor;

public class TrafficMonitor {
}
