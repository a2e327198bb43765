package com.ss.android.account.model;

import org.json.JSONObject;

/**
 * A user as seen from the signed-in account: follow and block relations and the reason sent with
 * a follow.
 */
public class BaseUser {
    public long mUserId;
    public long mMediaId;
    public long mMessageUserId;
    public boolean mIsLoading;
    public String mFailReason;
    public int mReasonType;
    public String mNewReason;
    public String mNewSource;
    private boolean isFollowing;
    private boolean isFollowed;
    private boolean isBlocking;
    private boolean isBlocked;

    public BaseUser(long userId) {
        this.mUserId = userId;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(boolean following) {
        this.isFollowing = following;
    }

    public void setIsFollowed(boolean followed) {
        this.isFollowed = followed;
    }

    public boolean isBlocking() {
        return isBlocking;
    }

    public void setIsBlocking(boolean blocking) {
        this.isBlocking = blocking;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(boolean blocked) {
        this.isBlocked = blocked;
    }

    public boolean hasBlockRelation() {
        return isBlocking || isBlocked;
    }

    public void extractIsFollowing(JSONObject json) {
        if (json != null && json.has("is_following")) {
            isFollowing = json.optBoolean("is_following");
        }
    }

    public void extractIsFollowed(JSONObject json) {
        if (json != null && json.has("is_followed")) {
            isFollowed = json.optBoolean("is_followed");
        }
    }

    public void extractMediaId(JSONObject json) {
        if (json != null && json.has("media_id")) {
            mMediaId = json.optLong("media_id");
        }
    }
}
