/*
 * Describes a tip by its id, ad id, display text, display duration and URL to open; Gson fills it
 * from snake_case keys, and it can travel by Parcel or Serializable.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tips implements Parcelable, Serializable {
    @SerializedName("tip_id")
    public long mId;
    @SerializedName("ad_id")
    public long mAdId;
    @SerializedName("display_info")
    public String mDisplayInfo;
    @SerializedName("display_duration")
    public int mDisplayDuration;
    @SerializedName("open_url")
    public String mOpenUrl;

    public static final Creator<Tips> CREATOR = new TipsCreator();
    private static final long serialVersionUID = -3386565038573538231L;

    public Tips() {
    }

    /**
     * Field order here must match writeToParcel exactly, as long, long, string, int, string; any
     * mismatch shifts later values into the wrong fields.
     */
    protected Tips(Parcel in) {
        mId = in.readLong();
        mAdId = in.readLong();
        mDisplayInfo = in.readString();
        mDisplayDuration = in.readInt();
        mOpenUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeLong(mAdId);
        dest.writeString(mDisplayInfo);
        dest.writeInt(mDisplayDuration);
        dest.writeString(mOpenUrl);
    }
}
