/*
 * Handles failed SMS code sends while no account is logged in; success and captcha prompts come
 * from CountdownSendCodeCallback.
 */
package com.ss.android.account.v2.login;

/**
 * 登录时发送验证码回调
 */
final class DefaultSendCodeCallback extends MobileLoginPresenter.CountdownSendCodeCallback {

    private MobileLoginPresenter presenter;

    DefaultSendCodeCallback(MobileLoginPresenter presenter) {
        // Required because CountdownSendCodeCallback is an inner class of the presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onError(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.SendCodeResult> response, int type) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // These run before the null check, so even a null response leaves the view out of its
        // loading state.
        presenter.view.hideLoading();
        presenter.view.resetViews();
        if (response == null) {
            return;
        }
        // The needCaptcha set here is later passed to bindMobile as 1 or 0; any other type clears
        // it and only shows a toast.
        if (type == 1001) {
            //需要图形验证码
            presenter.needCaptcha = true;
            presenter.view.showErrorDialog(presenter.authHelper.getErrorMessage(response.result), response.result);
        } else {
            presenter.needCaptcha = false;
            presenter.view.showToast(presenter.authHelper.getErrorMessage(response.result));
        }
    }
}
