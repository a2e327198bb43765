package com.bytedance.sdk.account.user;

import com.ss.android.account.platform.SocialPlatform;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * A user's data as the account server returns it.
 */
public class UserInfo {
    public JSONObject data;
    public long userId;
    public String sessionKey;

    public UserInfo(JSONObject data) {
        this.data = data;
    }

    public void parseUserInfo() throws Exception {
        userId = data.optLong("user_id");
        sessionKey = data.optString("session_key");
    }

    public Map<String, SocialPlatform> getPlatformAccounts() {
        return Collections.emptyMap();
    }
}
