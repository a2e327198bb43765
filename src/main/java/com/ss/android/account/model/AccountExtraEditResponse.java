package com.ss.android.account.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving area, birthday and gender.
 */
public final class AccountExtraEditResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private JsonObject data;

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }
}
