package com.ss.android.article.base.feature.app.schema;

import android.arch.util.c;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.common.callback.SSCallback;

/**
 * Checkvalid task call back
 *
 */
public final class CheckValidCallback implements Callback<c> {
    private SSCallback callback;

    public CheckValidCallback(SSCallback callback) {
        this.callback = callback;
    }

    /**
     * A network failure reports false to the wrapped callback.
     */
    @Override
    public final void onFailure(Call<c> call, Throwable e) {
        callback.onCallback(false);
    }


    /**
     * Whatever the response is, the wrapped callback is called once with false. Exceptions while
     * reading the body are ignored.
     */
    @Override
    public final void onResponse(Call<c> call, SsResponse<c> response) {
        try {
            if (response != null && response.isSuccessful()) {
                response.body();
            }
        } catch (Exception e) {

        }
        callback.onCallback(false);
    }
}
