package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result of sending an SMS code: mobile a, the captcha scene j (the code type until the server
 * answers) and k 1 for a resend.
 */
public class SendCodeResult extends MobileApiResult {
    public String a;
    public int j;
    public int k;

    public SendCodeResult(String mobile, int type, int isResend) {
        this.a = mobile;
        this.j = type;
        this.k = isResend;
    }

    @Override
    public void a(JSONObject json, JSONObject data) {
        j = data.optInt("scene", j);
    }
}
