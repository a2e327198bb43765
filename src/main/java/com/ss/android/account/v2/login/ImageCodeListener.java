/*
 * Retries quick login after the user enters a captcha. It reuses the mobile and code stored in the
 * LoginCallback and reports to presenter.verifyCallback, which is the callback from the latest
 * loginWithCode.
 */
package com.ss.android.account.v2.login;

import com.ss.android.account.customview.dialog.CaptchaManager;

/**
 * 登录时验证码监听器
 */
final class ImageCodeListener implements CaptchaManager.CaptchaResultListener {

    private LoginCallback callback;

    ImageCodeListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCaptchaResult(String captcha) {
        com.bytedance.sdk.account.api.MobileAccountApi accountApi = callback.presenter.accountApi;
        accountApi.quickLogin(callback.mobile, callback.code, captcha, callback.presenter.verifyCallback);
    }
}
