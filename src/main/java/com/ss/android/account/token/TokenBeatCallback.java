/*
 * Handles the result of a token beat request: whatever the outcome, it records when the request
 * finished and schedules message 1000 on the controller's handler after beatIntervalMs, so beats
 * keep repeating. Failures and non-200 responses are also reported under tt_token_beat.
 */
package com.ss.android.account.token;

import android.os.SystemClock;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

/**
 * 心跳请求回调
 */

final class TokenBeatCallback implements Callback<String> {
    private TokenController owner;

    TokenBeatCallback(TokenController owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable error) {
        TokenController.onCallbackStart(owner);
        owner.lastRequestTime = SystemClock.elapsedRealtime();
        owner.handler.sendEmptyMessageDelayed(1000, owner.config.beatIntervalMs);
        // A failure has no HTTP status, so -1 and the exception message are reported instead.
        android.arch.a.a.c.a("tt_token_beat", null, -1, error.getMessage());
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        TokenController.onCallbackStart(owner);
        owner.lastRequestTime = SystemClock.elapsedRealtime();
        owner.handler.sendEmptyMessageDelayed(1000, owner.config.beatIntervalMs);
        // A null response or status 200 is not reported.
        if (response == null || response.code() == 200) return;
        android.arch.a.a.c.a("tt_token_beat", response.headers(), response.code(), response.body());
    }
}
