package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ActionResponse through its Parcel constructor and allocates typed arrays.
 */
final class ActionResponseCreator implements Parcelable.Creator<ActionResponse> {
  @Override
  public final ActionResponse createFromParcel(Parcel parcel) {
    return new ActionResponse(parcel);
  }

  @Override
  public final ActionResponse[] newArray(int size) {
    return new ActionResponse[size];
  }
}
