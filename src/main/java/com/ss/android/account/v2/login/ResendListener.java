/*
 * Retries bindMobile after the user enters a captcha, using the VerifyCodeCallback's mobile and
 * code, 0 as the captcha flag, and presenter.smsCallback, the callback from the latest
 * loginWithCode.
 */
package com.ss.android.account.v2.login;

import com.ss.android.account.customview.dialog.CaptchaManager;

/**
 * 验证登录时验证码监听器
 */
final class ResendListener implements CaptchaManager.CaptchaResultListener {

    private VerifyCodeCallback callback;

    ResendListener(VerifyCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCaptchaResult(String captcha) {
        com.bytedance.sdk.account.api.MobileAccountApi accountApi = callback.presenter.accountApi;
        accountApi.bindMobile(callback.mobile, callback.code, captcha, 0, callback.presenter.smsCallback);
    }
}
