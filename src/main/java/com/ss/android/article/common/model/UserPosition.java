/*
 * Holds two ints, start and end, with a schema string; Gson maps them from the keys start, end and
 * schema, and the object can travel by Parcel.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserPosition implements Parcelable {
    @SerializedName("start")
    public int mStart;
    @SerializedName("end")
    public int mEnd;
    @SerializedName("schema")
    public String mSchema;

    public static final Creator<UserPosition> CREATOR = new UserPositionCreator();

    public UserPosition() {
    }

    /**
     * Reads start, end and then schema, the order writeToParcel writes them.
     */
    protected UserPosition(Parcel in) {
        mStart = in.readInt();
        mEnd = in.readInt();
        mSchema = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mStart);
        dest.writeInt(mEnd);
        dest.writeString(mSchema);
    }
}
