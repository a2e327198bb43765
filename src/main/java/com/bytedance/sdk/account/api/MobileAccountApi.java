package com.bytedance.sdk.account.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Mobile account calls: send an SMS code, log in with a code, bind a mobile.
 */
public final class MobileAccountApi {
    public final Context context;

    public MobileAccountApi(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void sendCode(String mobile, String captcha, int type, com.bytedance.sdk.account.c.b.a.SendCodeCallback callback) {
        com.bytedance.sdk.account.c.b.MobileApiRequest.sendCode(context, mobile, captcha, type, 0, callback).send();
    }

    public final void quickLogin(String mobile, String code, String captcha, com.bytedance.sdk.account.c.b.a.QuickLoginCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("captcha", captcha);
        new com.bytedance.sdk.account.c.b.MobileApiRequest<>(context, "/user/mobile/quick_login/", params, 24,
                new com.bytedance.sdk.account.c.a.QuickLoginResult(), callback).send();
    }

    public final void bindMobile(String mobile, String code, String captcha, int needCaptcha,
                        com.bytedance.sdk.account.c.b.a.BindMobileCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("captcha", captcha);
        params.put("unbind_exist", String.valueOf(needCaptcha));
        new com.bytedance.sdk.account.c.b.MobileApiRequest<>(context, "/user/mobile/bind_mobile/v2/", params, 10,
                new com.bytedance.sdk.account.c.a.BindMobileResult(mobile), callback).send();
    }
}
