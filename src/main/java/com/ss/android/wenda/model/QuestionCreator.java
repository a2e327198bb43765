/*
 * Parcelable creator for Question: createFromParcel passes the Parcel to Question's Parcel
 * constructor, and newArray returns a Question array of the given size.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

final class QuestionCreator implements Parcelable.Creator<Question> {

    @Override
    public final Question createFromParcel(Parcel parcel) {
        return new Question(parcel);
    }

    @Override
    public final Question[] newArray(int size) {
        return new Question[size];
    }
}
