/*
 * Passes every failure and response of a string request unchanged to the wrapped callback; when
 * the callback given to the constructor is null, both events are silently dropped.
 */
package com.ss.android.account.token;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

final class ForwardingCallback implements Callback<String> {
    private Callback delegate;

    ForwardingCallback(Callback back) {
        delegate = back;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable error) {
        if (delegate != null) delegate.onFailure(call, error);
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        if (delegate != null) delegate.onResponse(call, response);
    }
}
