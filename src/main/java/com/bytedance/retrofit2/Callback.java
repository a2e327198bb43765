package com.bytedance.retrofit2;

/**
 * Gets an enqueued call's response or the error that stopped it.
 */
public interface Callback<T> {
    void onResponse(Call<T> call, SsResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
