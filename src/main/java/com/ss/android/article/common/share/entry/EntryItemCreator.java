package com.ss.android.article.common.share.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds EntryItem through its Parcel constructor and allocates typed arrays.
 */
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
