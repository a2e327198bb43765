/*
 * Callback handed to the token SDK logout call: a failed call is ignored, while any response,
 * whatever its status, clears the local account session.
 */
package com.ss.android.account.authtoken;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.account.AccountSession;

final class AuthTokenCallback implements Callback<String> {
    @Override
    public final void onFailure(Call<String> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        AccountSession.getInstance().clearSession(true);
    }
}
