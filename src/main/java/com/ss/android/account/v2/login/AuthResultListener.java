package com.ss.android.account.v2.login;

import com.ss.android.account.customview.dialog.CaptchaManager;

/**
 * Captcha callback that retries sending the code after the user solves the captcha, reusing the
 * first response.
 */
final class AuthResultListener implements CaptchaManager.CaptchaResultListener {
    private MobileLoginPresenter.CountdownSendCodeCallback host;
    private com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.SendCodeResult> authResponse;

    AuthResultListener(MobileLoginPresenter.CountdownSendCodeCallback host, com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.SendCodeResult> authResponse) {
        this.host = host;
        this.authResponse = authResponse;
    }

    @Override
    public final void onCaptchaResult(String checkId) {
        // Resends for the mobile from the original response with the new checkId; a resend there
        // sets the last flag.
        this.host.presenter.requestSmsCode(this.authResponse.result.mobile, checkId, this.authResponse.result.isResend == 1);
    }
}
