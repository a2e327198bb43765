/*
 * Parcelable.Creator for UserPosition that rebuilds instances through its Parcel constructor and
 * sizes arrays on request.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserPositionCreator implements Parcelable.Creator {
  @Override
  public final UserPosition createFromParcel(Parcel parcel) {
    return new UserPosition(parcel);
  }

  @Override
  public final UserPosition[] newArray(int size) {
    return new UserPosition[size];
  }
}
