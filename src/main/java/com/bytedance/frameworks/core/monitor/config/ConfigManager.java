package com.bytedance.frameworks.core.monitor.config;

public class ConfigManager {
}
