/*
 * Moves an author's id, name, avatar URL, intro and mIsVerify through a Parcel. writeToParcel
 * writes a long, three strings, then an int, and the Parcel constructor reads them back in exactly
 * that order; as a Parcel carries no field names, a change to one side must be mirrored on the
 * other at the same position.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The author of a question or answer.
 */
public class User implements Parcelable {
    public long mUserId;
    public String mUserName;
    public String mAvatarUrl;
    public String mUserIntro;
    public int mIsVerify;

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel parcel) {
            return new User(parcel);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public User() {
    }

    protected User(Parcel parcel) {
        mUserId = parcel.readLong();
        mUserName = parcel.readString();
        mAvatarUrl = parcel.readString();
        mUserIntro = parcel.readString();
        // Read last because writeToParcel writes it last.
        mIsVerify = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mUserId);
        parcel.writeString(mUserName);
        parcel.writeString(mAvatarUrl);
        parcel.writeString(mUserIntro);
        parcel.writeInt(mIsVerify);
    }
}
