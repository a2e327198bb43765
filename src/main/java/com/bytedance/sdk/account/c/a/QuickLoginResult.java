package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result of a mobile quick login: the raw response.
 */
public class QuickLoginResult extends MobileApiResult {
    public RawLoginResponse rawResponse;

    @Override
    public void a(JSONObject json, JSONObject data) {
        rawResponse = new RawLoginResponse(json);
    }
}
