/*
 * Holds what gets shared and passes it between components as a Parcelable, rebuilt through the
 * ShareDataCreator set as CREATOR.
 */
package com.ss.android.article.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a Q&A page shares: title, text, image, link and where it was shared from.
 */
public class ShareData implements Parcelable {
    public static final Parcelable.Creator<ShareData> CREATOR = new ShareDataCreator();

    public String mTitle;
    public String mContent;
    public String mImageUrl;
    public String mShareUrl;
    public String mShareSource;

    public ShareData() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them. Changing the order on only
     * one side swaps values, for example title and content.
     */
    protected ShareData(Parcel in) {
        mTitle = in.readString();
        mContent = in.readString();
        mImageUrl = in.readString();
        mShareUrl = in.readString();
        mShareSource = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mContent);
        dest.writeString(mImageUrl);
        dest.writeString(mShareUrl);
        dest.writeString(mShareSource);
    }
}
