/*
 * Base holder for a user's JSON; subclasses supply the parsing and the platform accounts.
 */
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

    public UserInfo(JSONObject data) {
        this.data = data;
    }

    /**
     * Does nothing in this base class; ResponseParser calls it right after construction.
     */
    public void parseUserInfo() throws Exception {
    }

    /**
     * Returns an immutable empty map, so callers must not add entries to it.
     */
    public Map<String, SocialPlatform> getPlatformAccounts() {
        return Collections.emptyMap();
    }
}
