/*
 * Moves mTitle and mOpenUrl through a Parcel. Both are written and read in the same order, title
 * then URL; since a Parcel is read by position and both are strings, swapping the order on one
 * side would silently swap the two values after unparcelling.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why some answers of a question are folded, and the page that explains it.
 */
public class AnswerFoldReason implements Parcelable {
    public String mTitle;
    public String mOpenUrl;

    public static final Parcelable.Creator<AnswerFoldReason> CREATOR = new Parcelable.Creator<AnswerFoldReason>() {
        @Override
        public AnswerFoldReason createFromParcel(Parcel parcel) {
            return new AnswerFoldReason(parcel);
        }

        @Override
        public AnswerFoldReason[] newArray(int size) {
            return new AnswerFoldReason[size];
        }
    };

    public AnswerFoldReason() {
    }

    protected AnswerFoldReason(Parcel parcel) {
        mTitle = parcel.readString();
        mOpenUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mTitle);
        parcel.writeString(mOpenUrl);
    }
}
