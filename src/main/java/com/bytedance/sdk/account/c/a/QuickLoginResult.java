package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result of a mobile quick login: the raw response in d.
 */
public class QuickLoginResult extends MobileApiResult {
    public RawLoginResponse d;

    @Override
    public void a(JSONObject json, JSONObject data) {
        d = new RawLoginResponse(json);
    }
}
