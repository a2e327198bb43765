package com.bytedance.ttnet.update;

/**
 * How often the remote config may be refreshed.
 */
public class RemoteUpdateConfig {
    public long updateIntervalSec = 600;
}
