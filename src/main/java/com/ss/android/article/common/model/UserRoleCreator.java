/*
 * Parcelable.Creator for UserRole that rebuilds each instance through its Parcel constructor and
 * allocates arrays of the requested size.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserRoleCreator implements Parcelable.Creator {
  @Override
  public final UserRole createFromParcel(Parcel parcel) {
    return new UserRole(parcel);
  }

  @Override
  public final UserRole[] newArray(int size) {
    return new UserRole[size];
  }
}
