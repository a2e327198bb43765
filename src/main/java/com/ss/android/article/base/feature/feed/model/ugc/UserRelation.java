package com.ss.android.article.base.feature.feed.model.ugc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "relation" part of a recommended user (Gson model): 1 when the reader follows the user.
 */
public class UserRelation implements Serializable {
    @SerializedName("is_following")
    private int isFollowing;

    public int is_following() {
        return isFollowing;
    }
}
