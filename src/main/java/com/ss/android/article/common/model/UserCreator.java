/*
 * Parcelable.Creator for User; the instances it builds come from the Parcel constructor, so they
 * are not registered for state callbacks.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCreator implements Parcelable.Creator {
   @Override
   public final User createFromParcel(Parcel parcel) {
      return new User(parcel);
   }

   @Override
   public final User[] newArray(int size) {
      return new User[size];
   }
}
