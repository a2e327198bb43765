/*
 * Contract for one request that can run blocking or with a callback, and be canceled or cloned.
 */
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.client.RawRequest;

public interface Call<T> extends Cloneable {
    SsResponse<T> execute() throws Exception;

    void enqueue(Callback<T> callback);

    boolean isExecuted();

    void cancel();

    boolean isCanceled();

    Call<T> clone();

    RawRequest request();
}
