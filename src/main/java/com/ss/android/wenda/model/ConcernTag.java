/*
 * Moves a tag's id, name and schema through a Parcel as a long followed by two strings, and the
 * Parcel constructor reads them back in that same order.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic a question is tagged with.
 */
public class ConcernTag implements Parcelable {
    public long mCid;
    public String mName;
    public String mSchema;

    public static final Parcelable.Creator<ConcernTag> CREATOR = new Parcelable.Creator<ConcernTag>() {
        @Override
        public ConcernTag createFromParcel(Parcel parcel) {
            return new ConcernTag(parcel);
        }

        @Override
        public ConcernTag[] newArray(int size) {
            return new ConcernTag[size];
        }
    };

    public ConcernTag() {
    }

    protected ConcernTag(Parcel parcel) {
        // The readLong matches the writeLong in writeToParcel; reading any other width here would
        // shift every value read after it.
        mCid = parcel.readLong();
        mName = parcel.readString();
        mSchema = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mCid);
        parcel.writeString(mName);
        parcel.writeString(mSchema);
    }
}
