/*
 * Parcelable creator for UserPrivilege: createFromParcel passes the Parcel to UserPrivilege's
 * Parcel constructor, and newArray returns an array of the given size.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserPrivilegeCreator implements Parcelable.Creator<UserPrivilege> {

    @Override
    public final UserPrivilege createFromParcel(Parcel parcel) {
        return new UserPrivilege(parcel);
    }

    @Override
    public final UserPrivilege[] newArray(int size) {
        return new UserPrivilege[size];
    }
}
