/*
 * Parcelable creator for CategoryTabStrip.SavedState: rebuilds a state through its Parcel
 * constructor and makes empty arrays of the requested size.
 */
package com.ss.android.article.base.feature.category.activity;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<CategoryTabStrip.SavedState> {
    @Override
    public final CategoryTabStrip.SavedState createFromParcel(Parcel in) {
        return new CategoryTabStrip.SavedState(in);
    }

    @Override
    public final CategoryTabStrip.SavedState[] newArray(int size) {
        return new CategoryTabStrip.SavedState[size];
    }
}
