package com.bytedance.frameworks.core.monitor.setting;

public class MonitorSettings {
}
