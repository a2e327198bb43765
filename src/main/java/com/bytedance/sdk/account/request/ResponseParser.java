/*
 * Turns an account response JSON into a parsed UserInfo, preferring the nested data object.
 */
package com.bytedance.sdk.account.request;

import com.ss.android.account.AccountUserInfo;
import com.bytedance.sdk.account.user.UserInfo;

import org.json.JSONObject;

/**
 * Reads the user info from an account response.
 */
public final class ResponseParser {

    public static UserInfo parseUserInfo(JSONObject json) throws Exception {
        // For {"data":{...}} the inner object is parsed, and a body with no data object is parsed
        // whole. Any exception from parsing reaches the caller.
        JSONObject data = json.optJSONObject("data");
        UserInfo info = new AccountUserInfo(data != null ? data : json);
        info.parseUserInfo();
        return info;
    }
}
