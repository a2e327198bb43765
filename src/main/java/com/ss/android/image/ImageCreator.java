/*
 * Parcelable creator that rebuilds an Image through its Parcel constructor and makes null-filled
 * Image arrays.
 */
package com.ss.android.image;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageCreator implements Parcelable.Creator<Image> {
    @Override
    public Image createFromParcel(Parcel in) {
        return new Image(in);
    }

    @Override
    public Image[] newArray(int size) {
        return new Image[size];
    }
}
