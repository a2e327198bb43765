package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result object of a mobile account call: token, error code, error text (description), captcha
 * and alert text.
 */
public class MobileApiResult {
    public String token;
    public int errorCode;
    public String description;
    public String captcha;
    public String alertText;

    public void parseData(JSONObject json, JSONObject data) {
    }

    public void parseError(JSONObject data) {
        errorCode = data.optInt("error_code", data.optInt("code", errorCode));
        description = data.optString("description");
        captcha = data.optString("captcha");
        alertText = data.optString("alert_text");
        token = data.optString("token");
    }
}
