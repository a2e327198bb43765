/*
 * Parcelable creator for Answer.Sync: createFromParcel passes the Parcel to the Answer.Sync Parcel
 * constructor, and newArray returns an array of the given size.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SyncCreator implements Parcelable.Creator<Answer.Sync> {

    @Override
    public final Answer.Sync createFromParcel(Parcel parcel) {
        return new Answer.Sync(parcel);
    }

    @Override
    public final Answer.Sync[] newArray(int size) {
        return new Answer.Sync[size];
    }
}
