/*
 * Confirm button of the code-login form: once the check below passes it passes a label to
 * sendAuthCode, submits the trimmed number and code to MobileLoginPresenter, then calls c.l.
 */
package com.ss.android.account.v2.view;

import android.view.View;

import com.ss.android.account.v2.login.MobileLoginPresenter;
import com.ss.android.common.util.ToastUtils;

/**
 * 发送验证码登录
 */
final class LoginConfirmClickListener implements View.OnClickListener {

    private MobileRegistFragment host;

    LoginConfirmClickListener(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Check protocol agreement first
        if (host.loginType == 1 && !MobileRegistFragment.inBindFlow) {
            // With loginType 1 and inBindFlow false the click stops here with a toast and nothing
            // is sent; any other loginType skips the check.
            ToastUtils
                    .showToast(host.getActivity(), "尚未同意\"用户协议和隐私政策\"");
            return;
        }
        host.sendAuthCode("mobile_login_click_confirm");
        // Login with code
        ((MobileLoginPresenter) host.presenter).loginWithCode(host.mobileEditText.getText()
                .toString().trim(), host.authCodeEditText.getText().toString().trim());
        android.arch.a.a.c.l(host.getActivity());
    }
}
