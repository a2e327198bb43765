package com.bytedance.polaris.depend;

/**
 * Result of a task status request.
 */
public interface PolarisTaskListener {
    void onRedPacketLoaded();

    void onRedPacketFailed(int errorCode);
}
