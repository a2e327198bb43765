package com.ss.android.article.base.feature.feed.model.ugc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "info" part of a recommended user (Gson model).
 */
public class UserInfo implements Serializable {
    @SerializedName("user_id")
    private long userId;

    public long getUserId() {
        return userId;
    }
}
