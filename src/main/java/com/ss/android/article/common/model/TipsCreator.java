/*
 * Parcelable.Creator for Tips that rebuilds each instance through its Parcel constructor and sizes
 * arrays on request.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TipsCreator implements Parcelable.Creator {
  @Override
  public final Tips createFromParcel(Parcel parcel) {
    return new Tips(parcel);
  }

  @Override
  public final Tips[] newArray(int size) {
    return new Tips[size];
  }
}
