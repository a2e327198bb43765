/*
 * Parcelable creator that rebuilds Image.UrlItem objects from a Parcel through UrlItem's parcel
 * constructor, and makes typed arrays.
 */
package com.ss.android.image;

import android.os.Parcel;
import android.os.Parcelable;

final class UrlItemCreator implements Parcelable.Creator<Image.UrlItem> {
    @Override
    public Image.UrlItem createFromParcel(Parcel in) {
        return new Image.UrlItem(in);
    }

    @Override
    public Image.UrlItem[] newArray(int size) {
        return new Image.UrlItem[size];
    }
}
