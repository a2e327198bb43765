/*
 * Holds an icon URL and a schema string for one user role, and sends them across components as a
 * Parcelable rebuilt by UserIconStructCreator.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An icon shown beside a user's name for one of the user's roles.
 */
public class UserIconStruct implements Parcelable {
    public static final Parcelable.Creator<UserIconStruct> CREATOR = new UserIconStructCreator();

    public String iconUrl;
    public String schema;

    public UserIconStruct() {
    }

    /**
     * Reads iconUrl before schema, the same order writeToParcel uses.
     */
    protected UserIconStruct(Parcel in) {
        iconUrl = in.readString();
        schema = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconUrl);
        dest.writeString(schema);
    }
}
