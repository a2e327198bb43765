/*
 * Passes a captcha the user entered back to MobileLoginPresenter.sendCode for the stored mobile;
 * when the session is logged in, sendCode sends "" instead of this captcha.
 */
package com.ss.android.account.v2.login;

import com.ss.android.account.customview.dialog.CaptchaManager;

/**
 * 输入图片验证码监听器
 */
final class AuthCodeListener implements CaptchaManager.CaptchaResultListener {

    private MobileLoginPresenter presenter;
    private String mobile;

    AuthCodeListener(MobileLoginPresenter presenter, String mobile) {
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    public final void onCaptchaResult(String captcha) {
        presenter.sendCode(mobile, captcha);
    }
}
