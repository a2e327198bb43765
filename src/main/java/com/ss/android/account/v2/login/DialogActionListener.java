/*
 * Confirming the give-up dialog resends the code for the stored mobile through resendCode, which
 * goes through requestSmsCode with resend set to true.
 */
package com.ss.android.account.v2.login;

import com.ss.android.account.customview.dialog.DialogHelper;

/**
 * 对话框监听器
 */
final class DialogActionListener implements DialogHelper.ConfirmCallback {

    private MobileLoginPresenter presenter;
    private String mobile;

    DialogActionListener(MobileLoginPresenter presenter, String mobile) {
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    public final void onConfirm() {
        presenter.resendCode(mobile);
    }
}
