package com.bytedance.frameworks.core.monitor;

public interface StoreConfig {
}
