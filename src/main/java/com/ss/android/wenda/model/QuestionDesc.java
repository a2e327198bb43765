/*
 * Moves a question description's text and its two image lists through a Parcel, written and read
 * in the same order: content, thumbnails, large images. QuestionThumbImageAdapter counts its grid
 * cells from mThumbImages and hands both lists to the preview together with the tapped thumbnail's
 * index.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.image.Image;

import java.util.List;

/**
 * The description of a question: its text and pictures.
 */
public class QuestionDesc implements Parcelable {
    public String mContent;
    public List<Image> mThumbImages;
    public List<Image> mLargeImages;

    public static final Parcelable.Creator<QuestionDesc> CREATOR = new Parcelable.Creator<QuestionDesc>() {
        @Override
        public QuestionDesc createFromParcel(Parcel parcel) {
            return new QuestionDesc(parcel);
        }

        @Override
        public QuestionDesc[] newArray(int size) {
            return new QuestionDesc[size];
        }
    };

    public QuestionDesc() {
    }

    protected QuestionDesc(Parcel parcel) {
        mContent = parcel.readString();
        // A list written as null comes back as null here, not as an empty list.
        mThumbImages = parcel.createTypedArrayList(Image.CREATOR);
        mLargeImages = parcel.createTypedArrayList(Image.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mContent);
        parcel.writeTypedList(mThumbImages);
        parcel.writeTypedList(mLargeImages);
    }
}
