/*
 * A Parcelable and Serializable image model holding a remote url, uri and fallback UrlItem list, a
 * local_uri, the size and a type code. The Parcel constructor reads fields in the same order
 * writeToParcel writes them. gif_image_info and isOpenSystrace are not parceled, and
 * isOpenSystrace, being transient, is not serialized either.
 */
package com.ss.android.image;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ss.android.image.model.ImageInfo;

import java.io.Serializable;
import java.util.List;

public class Image implements Parcelable, Serializable {
    /**
     * Type codes stored in type; isGif compares against TYPE_GIF, which is 2.
     */
    public static final int TYPE_BMP = 3;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_GIF = 2;
    public static final int TYPE_JPEG = 1;
    public static final int TYPE_PNG = 4;
    private static final long serialVersionUID = -840134817432261960L;

    public static final Creator<Image> CREATOR = new ImageCreator();

    public ImageInfo gif_image_info;
    public int height;
    public String local_uri;
    public String url;

    public List<UrlItem> url_list;
    public String uri;
    public int width;

    public int type;

    public transient boolean isOpenSystrace = false;

    public Image() {

    }

    /**
     * The read order must match writeToParcel exactly; reordering one side without the other
     * shifts every later field.
     */
    protected Image(Parcel in) {
        url = in.readString();
        local_uri = in.readString();
        url_list = in.createTypedArrayList(UrlItem.CREATOR);
        uri = in.readString();
        height = in.readInt();
        width = in.readInt();
        type = in.readInt();
    }

    /**
     * Builds a local-only image with no remote addresses and a size of 0 by 0.
     */
    public Image(String localUri, int imageType) {
        url = null;
        local_uri = localUri;
        uri = null;
        url_list = null;
        height = 0;
        width = 0;
        type = imageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isGif() {
        return type == TYPE_GIF;
    }

    public boolean isLocal() {
        // Null and empty strings both count as not local, so new Image("", 0) is not local.
        return !TextUtils.isEmpty(local_uri);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(local_uri);
        dest.writeTypedList(url_list);
        dest.writeString(uri);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(type);
    }

    /**
     * A single candidate address in Image.url_list, parceled as one string.
     */
    public static class UrlItem implements Parcelable, Serializable {
        private static final long serialVersionUID = -5280086768898673942L;

        public static final Creator<UrlItem> CREATOR = new UrlItemCreator();

        public String url;

        public UrlItem() {

        }

        protected UrlItem(Parcel in) {
            url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }
    }
}
