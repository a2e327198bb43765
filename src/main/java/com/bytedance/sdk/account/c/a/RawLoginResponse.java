package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * The raw response of a login call.
 */
public class RawLoginResponse {
    public JSONObject json;

    public RawLoginResponse(JSONObject json) {
        this.json = json;
    }
}
