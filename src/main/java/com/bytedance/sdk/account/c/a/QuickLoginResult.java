package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * Result of a mobile quick login: the raw response.
 */
public class QuickLoginResult extends MobileApiResult {
    public RawLoginResponse rawResponse;

    @Override
    public void parseData(JSONObject json, JSONObject data) {
        rawResponse = new RawLoginResponse(json);
    }
}
