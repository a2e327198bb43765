/*
 * Parcelable.Creator that rebuilds UserIconStruct instances through their Parcel constructor and
 * allocates arrays of the requested size.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserIconStructCreator implements Parcelable.Creator<UserIconStruct> {
  @Override
  public final UserIconStruct createFromParcel(Parcel parcel) {
    return new UserIconStruct(parcel);
  }

  @Override
  public final UserIconStruct[] newArray(int size) {
    return new UserIconStruct[size];
  }
}
