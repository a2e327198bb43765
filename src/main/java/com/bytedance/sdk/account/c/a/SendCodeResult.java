package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result of sending an SMS code: the mobile, the captcha scene (the code type until the server
 * answers) and isResend 1 for a resend.
 */
public class SendCodeResult extends MobileApiResult {
    public String mobile;
    public int scene;
    public int isResend;

    public SendCodeResult(String mobile, int type, int isResend) {
        this.mobile = mobile;
        this.scene = type;
        this.isResend = isResend;
    }

    @Override
    public void parseData(JSONObject json, JSONObject data) {
        scene = data.optInt("scene", scene);
    }
}
