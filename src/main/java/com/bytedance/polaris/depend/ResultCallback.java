package com.bytedance.polaris.depend;

/**
 * Result of a rewards request.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailed(String errorMessage);
}
