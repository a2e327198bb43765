package com.bytedance.polaris.model;

import org.json.JSONObject;

/**
 * Whether the user can sign in today and when the state next changes.
 */
public final class UserSignState extends PolarisTaskInfo {
    public boolean canSign;
    public long nextTime;

    public static UserSignState fromJson(JSONObject json) {
        UserSignState state = new UserSignState();
        state.parse(json);
        state.canSign = json.optBoolean("can_sign");
        state.nextTime = json.optLong("next_time") * 1000;
        return state;
    }
}
