package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result of binding a mobile: the bound number.
 */
public class BindMobileResult extends MobileApiResult {
    public String mobile;

    public BindMobileResult(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void parseData(JSONObject json, JSONObject data) {
        String mobile = data.optString("mobile");
        if (mobile.length() > 0) {
            this.mobile = mobile;
        }
    }
}
