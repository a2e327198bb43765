package com.bytedance.frameworks.core.monitor.store;

public class LogStore {
}
