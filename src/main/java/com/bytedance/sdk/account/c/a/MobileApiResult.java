package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result object of a mobile account call: token c, error code f, error text g, captcha h and
 * alert text i.
 */
public class MobileApiResult {
    public String c;
    public int f;
    public String g;
    public String h;
    public String i;

    public void a(JSONObject json, JSONObject data) {
    }

    public void b(JSONObject data) {
        f = data.optInt("error_code", data.optInt("code", f));
        g = data.optString("description");
        h = data.optString("captcha");
        i = data.optString("alert_text");
        c = data.optString("token");
    }
}
