/*
 * Parcelable creator for Answer: createFromParcel passes the Parcel to Answer's Parcel
 * constructor, and newArray returns an Answer array of the given size.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AnswerCreator implements Parcelable.Creator<Answer> {

    @Override
    public final Answer createFromParcel(Parcel parcel) {
        return new Answer(parcel);
    }

    @Override
    public final Answer[] newArray(int size) {
        return new Answer[size];
    }
}
