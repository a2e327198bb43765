package com.bytedance.polaris.depend;

/**
 * Told when a login started from the red packet page begins and ends.
 */
public interface PolarisRedPacketListener {
    void onLoginStarted();

    void onLoginEnded();
}
