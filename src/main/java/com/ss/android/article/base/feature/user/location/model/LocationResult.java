/*
 * Holds a province and an area string, writes them to a Parcel and reads them back in that same
 * order, and joins them for display.
 */
package com.ss.android.article.base.feature.user.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.common.utility.StringUtils;

public class LocationResult implements Parcelable {
    public String province; //省市
    public String area;   //区县

    protected LocationResult(Parcel in) {
        province = in.readString();
        area = in.readString();
    }


    public static final Creator<LocationResult> CREATOR = new Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel in) {
            return new LocationResult(in);
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };

    public LocationResult() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An area alone is never shown: an empty province gives "" whatever the area holds. Province
     * "A" with area "B" gives "AB" with no separator, and with an empty area it gives "A".
     */
    public String toString() {
        if (StringUtils.isEmpty(province)) {
            return "";
        } else if (StringUtils.isEmpty(area)) {
            return province;
        } else {
            return province + area;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(area);
    }
}
