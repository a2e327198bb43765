/*
 * Moves an answer's list text and its two image lists through a Parcel. The Parcel constructor
 * reads in exactly the order writeToParcel writes, content then thumbnails then large images,
 * because a Parcel carries no field names; a field added to one side must be added to the other at
 * the same position.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.image.Image;

import java.util.List;

/**
 * The short form of an answer shown in lists: its text and pictures.
 */
public class AnswerAbstract implements Parcelable {
    public String mContent;
    public List<Image> mThumbImageList;
    public List<Image> mLargeImageList;

    public static final Parcelable.Creator<AnswerAbstract> CREATOR = new Parcelable.Creator<AnswerAbstract>() {
        @Override
        public AnswerAbstract createFromParcel(Parcel parcel) {
            return new AnswerAbstract(parcel);
        }

        @Override
        public AnswerAbstract[] newArray(int size) {
            return new AnswerAbstract[size];
        }
    };

    public AnswerAbstract() {
    }

    protected AnswerAbstract(Parcel parcel) {
        mContent = parcel.readString();
        // A list that writeTypedList wrote as null comes back as null here, not as an empty list.
        mThumbImageList = parcel.createTypedArrayList(Image.CREATOR);
        mLargeImageList = parcel.createTypedArrayList(Image.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mContent);
        parcel.writeTypedList(mThumbImageList);
        parcel.writeTypedList(mLargeImageList);
    }
}
