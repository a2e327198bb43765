/*
 * Parcelable creator that rebuilds ShortVideoRawAdData through its Parcel constructor and makes
 * typed arrays of the requested size.
 */
package com.ss.android.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ShortVideoRawAdDataCreator implements Parcelable.Creator {
    ShortVideoRawAdDataCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShortVideoRawAdData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ShortVideoRawAdData(parcel);
    }
}
