package com.ss.android.account.v2.login;

import com.bytedance.sdk.account.api.response.ResponseWithModel;
import com.bytedance.sdk.account.model.ResultModel;
import com.ss.android.account.customview.dialog.CaptchaManager;

/**
 * Captcha callback that retries sending the code after the user solves the captcha, reusing the
 * first response.
 */
final class AuthResultListener implements CaptchaManager.CaptchaResultListener {
    private MobileLoginPresenter.SendCodeCallback host;
    private ResponseWithModel authResponse;

    AuthResultListener(MobileLoginPresenter.SendCodeCallback host, ResponseWithModel authResponse) {
        this.host = host;
        this.authResponse = authResponse;
    }

    @Override
    public final void onCaptchaResult(String checkId) {
        // Resends for the account from the original response with the new checkId; status 1 there
        // sets the last flag.
        MobileLoginPresenter.access$1300(this.host.presenter, ((ResultModel) this.authResponse.data).account, checkId, ((ResultModel) this.authResponse.data).status == 1);
    }
}
