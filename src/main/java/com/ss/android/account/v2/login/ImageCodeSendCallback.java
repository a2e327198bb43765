/*
 * Handles failed SMS code sends while an account is logged in, and keeps the mobile so the
 * dialog's confirm button can resend to it through DialogActionListener.
 */
package com.ss.android.account.v2.login;

import android.app.Activity;
import android.content.Context;

import com.ss.android.account.customview.dialog.DialogHelper;

/**
 * 已登录时发送验证码的回调
 */
final class ImageCodeSendCallback extends MobileLoginPresenter.CountdownSendCodeCallback {

    private MobileLoginPresenter presenter;
    private String mobile;

    ImageCodeSendCallback(MobileLoginPresenter presenter, String mobile) {
        // Required because CountdownSendCodeCallback is an inner class of the presenter.
        presenter.super();
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    public final void onError(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.SendCodeResult> response, int type) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // These run before the null check, so a null response still clears loading.
        presenter.view.hideLoading();
        presenter.view.resetViews();
        if (response == null) {
            return;
        }

        Context context = presenter.context;
        if (type == 1001) {
            // Without an Activity no dialog can be shown, so for type 1001 nothing more happens
            // and needCaptcha keeps its old value.
            if (context instanceof Activity) {
                //需要图形验证码
                presenter.needCaptcha = true;
                // response.result may be null, and then the token passed is "".
                String requestToken = response.result != null ? response.result.token : "";
                DialogHelper.showGiveUpDialog((Activity) context, presenter.authHelper.getErrorMessage(response.result),
                        requestToken, new DialogActionListener(presenter, mobile));
            }
        } else {
            // Any other type clears needCaptcha, so the next bindMobile sends 0, and the message
            // is shown as a toast.
            presenter.needCaptcha = false;
            presenter.view.showToast(presenter.authHelper.getErrorMessage(response.result));
        }
    }
}
