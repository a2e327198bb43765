/*
 * Parcelable creator for ArticleInfo.VideoExtendLink: rebuilds a link through its Parcel
 * constructor and makes empty arrays of the requested size.
 */
package com.ss.android.article.base.feature.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoExtendLinkCreator implements Parcelable.Creator<ArticleInfo.VideoExtendLink> {

    @Override
    public final ArticleInfo.VideoExtendLink createFromParcel(Parcel parcel) {
        return new ArticleInfo.VideoExtendLink(parcel);
    }

    @Override
    public final ArticleInfo.VideoExtendLink[] newArray(int size) {
        return new ArticleInfo.VideoExtendLink[size];
    }
}
