/*
 * Pairs a role name with a display type enum and parcels the enum as its ordinal.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRole implements Parcelable {
    public String mRoleName;
    public UserRoleDisplayType mDisplayType;

    public static final Creator<UserRole> CREATOR = new UserRoleCreator();

    public UserRole() {
    }

    protected UserRole(Parcel in) {
        mRoleName = in.readString();
        int tmpMDisplayType = in.readInt();
        // -1 marks a null display type; any other value indexes values(), so 2 gives the third
        // constant, and both sides need the same constant order.
        mDisplayType = tmpMDisplayType == -1 ? null : UserRoleDisplayType.values()[tmpMDisplayType];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRoleName);
        dest.writeInt(mDisplayType == null ? -1 : mDisplayType.ordinal());
    }
}
