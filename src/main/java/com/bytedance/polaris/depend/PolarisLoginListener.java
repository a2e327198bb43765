package com.bytedance.polaris.depend;

/**
 * Result of a red packet request of the given request type.
 */
public interface PolarisLoginListener {
    void onSuccess(int requestType);

    void onFailed(int requestType, int errorCode);
}
