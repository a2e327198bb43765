/*
 * Handles the result of bindMobile for one mobile and code while an account is logged in. Success
 * updates the session and calls presenter.onLoginSuccess. Errors report a failed bind and show the
 * text as an auth-code error. A captcha prompt lets ResendListener retry the bind with the same
 * mobile and code.
 */
package com.ss.android.account.v2.login;

import android.text.TextUtils;

import com.ss.android.account.AccountSession;

/**
 * 验证码回调
 */
final class VerifyCodeCallback extends com.bytedance.sdk.account.c.b.a.BindMobileCallback {

    /**
     * Package-visible so that ResendListener can reuse them for the retry.
     */
    final String mobile;
    final String code;
    final MobileLoginPresenter presenter;

    VerifyCodeCallback(MobileLoginPresenter presenter, String mobile, String code) {
        this.presenter = presenter;
        this.mobile = mobile;
        this.code = code;
    }

    /**
     * The session is refreshed and success reported even when response or response.result is null. Only
     * the stored mobile depends on them.
     */
    @Override
    public final void onSuccess(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.BindMobileResult> response) {
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
        }
        if (response != null && response.result != null) {
            AccountSession.getInstance().mobile = response.result.mobile;
        }
        AccountSession.getInstance().refreshSession(presenter.context);
        presenter.onLoginSuccess();
    }

    @Override
    public final void onError(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.BindMobileResult> response, int type) {
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
        }
        // response must not be null here. Message and type fall back to response.result only when
        // response.errorMessage is empty.
        String message = response.errorMessage;
        if (TextUtils.isEmpty(message)) {
            com.bytedance.sdk.account.c.a.BindMobileResult result = response.result;
            if (result != null) {
                message = result.description;
                type = result.errorCode;
            }
        }
        MobileLoginPresenter p = presenter;
        if (p.isViewAttached()) {
            // Example: errorMessage "" with result errorCode 1101 reports type 1101 whatever type
            // was passed; with a non-empty errorMessage the passed type is kept.
            p.view.reportBindResult(false, type);
        }
        if (p.isViewAttached()) {
            // Every error goes to the auth-code field; unlike LoginCallback, there is no toast or
            // captcha path here.
            p.view.showAuthCodeError(message);
            p.view.resetViews();
        }
    }

    @Override
    public final void onCaptchaRequired(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.BindMobileResult> response, String ticket) {
        // response must be non-null; the result's description is used only when errorMessage is
        // empty.
        String message = response.errorMessage;
        if (TextUtils.isEmpty(message)) {
            com.bytedance.sdk.account.c.a.BindMobileResult result = response.result;
            if (result != null) {
                message = result.description;
            }
        }
        if (presenter.isViewAttached()) {
            // Passes presenter.loginFrom, the value last set by sendCode, along with the ticket.
            presenter.view.showCaptcha(ticket, message, presenter.loginFrom, new ResendListener(this));
        }
    }
}
