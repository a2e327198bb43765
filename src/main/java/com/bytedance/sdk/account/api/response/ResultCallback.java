package com.bytedance.sdk.account.api.response;

/**
 * Receives a request's response on the main thread.
 */
public interface ResultCallback<T extends BaseResponse> {
    void onResponse(T response);
}
