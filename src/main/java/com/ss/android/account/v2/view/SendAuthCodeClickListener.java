/*
 * Send-code button: asks MobileLoginPresenter to send an SMS to the trimmed mobile number, calls
 * c.a with auth_mobile_click when loginType is above 1, then passes a label to the host's
 * sendAuthCode.
 */
package com.ss.android.account.v2.view;

import android.view.View;

import com.ss.android.account.v2.login.MobileLoginPresenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送验证码点击事件
 */
final class SendAuthCodeClickListener implements View.OnClickListener {

    private MobileRegistFragment host;

    SendAuthCodeClickListener(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ((MobileLoginPresenter) host.presenter).sendSms(host.mobileEditText.getText().toString().trim());
        // For loginType 0 or 1 c.a is not called here; a JSONException leaves extras empty and c.a
        // still runs.
        if (host.loginType > 1) {
            JSONObject extras = new JSONObject();
            try {
                extras.put("button_name", "verification_code");
            } catch (JSONException e) {
                // skip
            }
            android.arch.a.a.c.a("auth_mobile_click", host.source, extras);
        }
        host.sendAuthCode("mobile_login_send_auth");
    }
}
