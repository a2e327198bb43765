package com.bytedance.sdk.account.c.b.a;

import android.text.TextUtils;

import com.bytedance.sdk.account.api.response.ResultCallback;

/**
 * Splits a mobile account response into success, captcha needed and error.
 */
public abstract class MobileApiCallback<T extends com.bytedance.sdk.account.c.a.MobileApiResult>
        implements ResultCallback<com.bytedance.sdk.account.api.a.MobileApiResponse<T>> {

    public abstract void onSuccess(com.bytedance.sdk.account.api.a.MobileApiResponse<T> response);

    public abstract void onError(com.bytedance.sdk.account.api.a.MobileApiResponse<T> response, int error);

    public abstract void onCaptchaRequired(com.bytedance.sdk.account.api.a.MobileApiResponse<T> response, String captcha);

    @Override
    public final void onResponse(com.bytedance.sdk.account.api.a.MobileApiResponse<T> response) {
        if (response.success) {
            onSuccess(response);
        } else if (response.result != null && !TextUtils.isEmpty(response.result.captcha)) {
            onCaptchaRequired(response, response.result.captcha);
        } else {
            onError(response, response.errorCode);
        }
    }
}
