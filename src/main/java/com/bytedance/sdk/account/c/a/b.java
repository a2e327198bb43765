package com.bytedance.sdk.account.c.a;

import org.json.JSONObject;

/**
 * The raw response of a login call.
 */
public class b {
    public JSONObject d;

    public b(JSONObject d) {
        this.d = d;
    }
}
