/*
 * Holds a comment and carries it between components as a Parcelable; CREATOR rebuilds one through
 * the Parcel constructor, which reads the fields in the order writeToParcel writes them.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment on a post, or the comment a reply answers.
 */
public class Comment implements Parcelable {
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public long mId;
    public User mUser;
    public String mContent;
    public long mCreateTime;
    public int mDiggCount;
    public boolean mUserDigg;

    public Comment() {
    }

    /**
     * The read order must match writeToParcel field for field, since reordering one side shifts
     * every later value. The author is read with User's class loader and written with
     * writeParcelable, so User must itself be Parcelable.
     */
    protected Comment(Parcel in) {
        mId = in.readLong();
        mUser = in.readParcelable(User.class.getClassLoader());
        mContent = in.readString();
        mCreateTime = in.readLong();
        mDiggCount = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false.
        mUserDigg = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeParcelable(mUser, flags);
        dest.writeString(mContent);
        dest.writeLong(mCreateTime);
        dest.writeInt(mDiggCount);
        dest.writeByte((byte) (mUserDigg ? 1 : 0));
    }
}
