package com.bytedance.polaris.depend;

/**
 * Result of a red packet request of the given request type.
 */
public interface PolarisLoginListener {
    void onRedPacketRefreshed(int requestType);

    void onRedPacketResult(int requestType, int errorCode);
}
