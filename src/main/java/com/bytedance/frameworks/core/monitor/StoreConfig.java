package com.bytedance.frameworks.core.monitor;

/**
 * What the log store asks of its owner: a periodic check and how many logs it may keep.
 */
public interface StoreConfig {
    void periodicCheck();

    long getMaxSaveCount();
}
