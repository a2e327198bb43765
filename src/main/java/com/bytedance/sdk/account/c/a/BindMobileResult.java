package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result of binding a mobile: the bound number in a.
 */
public class BindMobileResult extends MobileApiResult {
    public String a;

    public BindMobileResult(String mobile) {
        this.a = mobile;
    }

    @Override
    public void a(JSONObject json, JSONObject data) {
        String mobile = data.optString("mobile");
        if (mobile.length() > 0) {
            a = mobile;
        }
    }
}
