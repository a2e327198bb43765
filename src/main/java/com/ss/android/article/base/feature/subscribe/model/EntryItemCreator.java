package com.ss.android.article.base.feature.subscribe.model;

import android.os.Parcel;
import android.os.Parcelable;

final class EntryItemCreator implements Parcelable.Creator<EntryItem> {
    @Override
    public final EntryItem createFromParcel(Parcel parcel) {
        return new EntryItem(parcel);
    }

    @Override
    public final EntryItem[] newArray(int size) {
        return new EntryItem[size];
    }
}
