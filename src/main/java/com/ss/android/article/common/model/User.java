/*
 * Holds a user's profile and relation flags and keeps the follow and block flags in step with
 * app-wide state changes. The public constructor subscribes each instance to
 * TYPE_USER_STATE_CHANGED in CallbackCenter. onCallback then updates isBlocking and isFollowing
 * when an event names this user's id. writeToParcel and the Parcel constructor move the same
 * fields in the same order.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.SparseArrayCompat;

import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

import java.util.List;

public class User implements Parcelable, SSCallback {
    public long mId;
    public boolean isFriend;
    public boolean isBlocked;
    public boolean isBlocking;
    public boolean isFollowing;
    public boolean isFollowed;
    public boolean isVerified;
    public String mAvatarUrl;
    public String mDesc;
    public String mScreenName;
    public int mFollowingCount;
    @Deprecated
    public String mName;
    public int mFollowerCount;
    public String mVerifiedContent;
    public String mMobile;
    public String schema;
    public String user_auth_info;
    public GenderType mGender;
    public List<UserIconStruct> mRoleIconList;

    public static final Creator<User> CREATOR = new UserCreator();

    /**
     * Each instance made this way is registered for user state changes; an instance created from a
     * Parcel skips this registration and so receives no such updates.
     */
    public User() {
        CallbackCenter.addCallback(BaseAppData.TYPE_USER_STATE_CHANGED, this);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; booleans come back as bytes,
     * where any non-zero value means true.
     */
    protected User(Parcel in) {
        mId = in.readLong();
        isFriend = in.readByte() != 0;
        isBlocked = in.readByte() != 0;
        isBlocking = in.readByte() != 0;
        isFollowing = in.readByte() != 0;
        isFollowed = in.readByte() != 0;
        isVerified = in.readByte() != 0;
        mAvatarUrl = in.readString();
        mDesc = in.readString();
        mScreenName = in.readString();
        mFollowingCount = in.readInt();
        mName = in.readString();
        mFollowerCount = in.readInt();
        mVerifiedContent = in.readString();
        mMobile = in.readString();
        schema = in.readString();
        user_auth_info = in.readString();
        mRoleIconList = in.createTypedArrayList(UserIconStruct.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object onCallback(Object... objects) {
        CallbackCenter.TYPE type = (CallbackCenter.TYPE) objects[0];
        if (BaseAppData.TYPE_USER_STATE_CHANGED.equals(type)) {
            long userId = (long) objects[1];
            if (userId == mId) {
                SparseArrayCompat<Object> sparse = (SparseArrayCompat<Object>) objects[2];
                // key 1: block state, key 2: follow state; -1 means unchanged
                int blockState = (int) sparse.get(1, -1);
                if (blockState >= 0) {
                    // A positive state sets the flag and zero clears it, so a sparse array holding
                    // {1: 0, 2: 1} clears isBlocking and sets isFollowing.
                    isBlocking = blockState > 0 ? true : false;
                }
                int followState = (int) sparse.get(2, -1);
                if (followState >= 0) {
                    isFollowing = followState > 0 ? true : false;
                }
            }
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeByte((byte) (isFriend ? 1 : 0));
        dest.writeByte((byte) (isBlocked ? 1 : 0));
        dest.writeByte((byte) (isBlocking ? 1 : 0));
        dest.writeByte((byte) (isFollowing ? 1 : 0));
        dest.writeByte((byte) (isFollowed ? 1 : 0));
        dest.writeByte((byte) (isVerified ? 1 : 0));
        dest.writeString(mAvatarUrl);
        dest.writeString(mDesc);
        dest.writeString(mScreenName);
        dest.writeInt(mFollowingCount);
        dest.writeString(mName);
        dest.writeInt(mFollowerCount);
        dest.writeString(mVerifiedContent);
        dest.writeString(mMobile);
        dest.writeString(schema);
        dest.writeString(user_auth_info);
        dest.writeTypedList(mRoleIconList);
    }
}
