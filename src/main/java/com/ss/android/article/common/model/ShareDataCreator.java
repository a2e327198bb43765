/*
 * Parcelable.Creator for ShareData that rebuilds one instance through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareDataCreator implements Parcelable.Creator<ShareData> {
   @Override
   public final ShareData createFromParcel(Parcel parcel) {
      return new ShareData(parcel);
   }

   @Override
   public final ShareData[] newArray(int size) {
      return new ShareData[size];
   }
}
