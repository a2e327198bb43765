package com.bytedance.retrofit2;

import com.bytedance.retrofit2.client.b;

public interface Call<T> extends Cloneable {
    SsResponse<T> execute() throws Exception;

    void enqueue(Callback<T> callback);

    boolean isExecuted();

    void cancel();

    boolean isCanceled();

    Call<T> clone();

    b request();
}
