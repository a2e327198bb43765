/*
 * Carries the error code and tips of a server action reply; Gson fills them from err_no and
 * err_tips, and the object can cross Parcel or Serializable boundaries.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.article.common.http.ApiErrorInfo;

import java.io.Serializable;

public class ActionResponse implements Parcelable, ApiErrorInfo, Serializable {
    @SerializedName("err_no")
    public int mErrorCode;
    @SerializedName("err_tips")
    public String mErrorTips;

    public static final Creator<ActionResponse> CREATOR = new ActionResponseCreator();
    private static final long serialVersionUID = -3421113862435896477L;

    public ActionResponse() {
    }

    /**
     * Reads in the order writeToParcel writes, the int code and then the tips string; changing one
     * order without the other mixes up the fields.
     */
    protected ActionResponse(Parcel in) {
        mErrorCode = in.readInt();
        mErrorTips = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mErrorCode);
        dest.writeString(mErrorTips);
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getErrorTips() {
        return mErrorTips;
    }
}
