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
     * The wrapped callback is called once with the answer's verdict; anything but a successful
     * answer that the url is valid gives false. Exceptions while reading the body are ignored.
     */
    @Override
    public final void onResponse(Call<c> call, SsResponse<c> response) {
        boolean valid = false;
        try {
            if (response != null && response.isSuccessful()) {
                c answer = response.body();
                valid = answer != null && answer.isValid();
            }
        } catch (Exception e) {

        }
        callback.onCallback(valid);
    }
}
