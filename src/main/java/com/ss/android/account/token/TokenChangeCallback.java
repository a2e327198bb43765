/*
 * Handles the result of a token change request: a response schedules message 1000 after
 * beatIntervalMs, while a failure counts up failCount and retries with a growing delay. Both paths
 * record the finish time and report problems under tt_token_change.
 */
package com.ss.android.account.token;

import android.os.SystemClock;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

/**
 * token 变更请求回调
 */

final class TokenChangeCallback implements Callback<String> {
    private TokenController owner;

    TokenChangeCallback(TokenController owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable error) {
        TokenController.onCallbackStart(owner);
        owner.lastRequestTime = SystemClock.elapsedRealtime();
        owner.failCount++;
        // Linear backoff: with the default 300000 ms base, failures one to four retry after
        // 300000, 600000, 900000 and 1200000 ms; once failCount reaches 5, nothing is scheduled
        // here.
        if (owner.failCount < 5) owner.handler.sendEmptyMessageDelayed(1000, owner.config.retryIntervalMs * owner.failCount);
        android.arch.a.a.c.a("tt_token_change", null, -1, error.getMessage());
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        TokenController.onCallbackStart(owner);
        owner.lastRequestTime = SystemClock.elapsedRealtime();
        owner.handler.sendEmptyMessageDelayed(1000, owner.config.beatIntervalMs);
        if (response == null || response.code() == 200) return;
        android.arch.a.a.c.a("tt_token_change", response.headers(), response.code(), response.body());
    }
}
