/*
 * Draw ad model built on BaseAd that adds Gson-mapped fields for app download, phone, form, play
 * tracking and button settings, and can travel through a Parcel. writeToParcel and the Parcel
 * constructor move the same 21 fields in the same order. Fields inherited from BaseAd are not
 * written, so a rebuilt instance has them at their defaults. checkHide replaces BaseAd's rule with
 * one keyed on the download URL and the hide_if_exists value.
 */
package com.ss.android.ad.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringDef;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ad.AdManager;
import com.ss.android.common.ad.AdEventLogger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ShortVideoRawAdData extends BaseAd implements Parcelable {
    public static final int TWO_BTN_TYPE = 2;

    public static final int SOURCE_BTN_TYPE = 1;

    public static final String EVENT_TAG = "draw_ad";

    public static final Creator<ShortVideoRawAdData> CREATOR
            = new ShortVideoRawAdDataCreator();

    // Inside this class these String constants hide BaseAd's int constants of the same names, so
    // TYPE_APP here is "app", not 1.
    public static final String TYPE_DISCOUNT = "discount";
    public static final String TYPE_APP = "app";

    public static final String TYPE_FORM = "form";

    public static final String TYPE_WEB = "web";
    public static final String TYPE_ACTION = "action";

    public static final String TYPE_COUNSEL = "counsel";
    public static final String TYPE_LOCATION_COUNSEL = "location_counsel";
    public static final String TYPE_LOCATION_FORM = "location_form";
    public static final String TYPE_LOCATION_ACTION = "location_action";

    @SerializedName("draw_log_extra")
    public String mDrawLogExtra;


    @SerializedName("package_name")
    public String mPackageName;
    /**
     * 下载链接
     */
    @SerializedName("download_url")
    public String mDownloadUrl;
    @SerializedName("app_name")
    public String mAppName;

    // Read as an int; checkHide treats only 1 as set.
    @SerializedName("hide_if_exists")
    public int mHideIfExists;

    @SerializedName("phone_number")
    public String mPhoneNumber;

    @SerializedName("dial_action_type")
    public int mDialActionType;

    @SerializedName("form_url")
    public String mFormUrl;

    @SerializedName("form_width")
    public int mFormWidth;

    @SerializedName("form_height")
    public int mFormHeight;

    // mTrackUrl and mClickTrackUrl hide BaseAd fields of the same name, as do mDownloadUrl,
    // mAppName and mHideIfExists above. BaseAd methods such as getTrackUrlList and sendShowAdEvent
    // read BaseAd's copies, so values bound here are not seen by them.
    @SerializedName("track_url_list")
    public List<String> mTrackUrl;

    @SerializedName("click_track_url_list")
    public List<String> mClickTrackUrl;

    @SerializedName("play_track_url_list")
    public List<String> mPlayTrackUrl;

    @SerializedName("active_play_track_url_list")
    public List<String> mActivePlayTrackUrl;

    @SerializedName("effective_play_track_url_list")
    public List<String> mEffectivePlayTrackUrl;

    @SerializedName("playover_track_url_list")
    public List<String> mPlayOverTrackUrl;

    @SerializedName("effective_play_time")
    public long mEffectivePlayTime;

    @SerializedName("button_style")
    public int mButtonStyle;

    @SerializedName("show_type")
    public int mShowType;

    @SerializedName("auto_open")
    public int mLinkMode;

    @SerializedName("download_mode")
    public int mDownloadMode;

    public ShortVideoRawAdData() {
    }

    // Reads in exactly the order writeToParcel writes; changing either side alone shifts every
    // later value.
    protected ShortVideoRawAdData(Parcel in) {
        this.mDrawLogExtra = in.readString();
        this.mHideIfExists = in.readInt();
        this.mAppName = in.readString();
        this.mDownloadUrl = in.readString();
        this.mPackageName = in.readString();
        this.mPhoneNumber = in.readString();
        this.mDialActionType = in.readInt();
        this.mFormUrl = in.readString();
        this.mFormWidth = in.readInt();
        this.mFormHeight = in.readInt();
        this.mTrackUrl = in.createStringArrayList();
        this.mClickTrackUrl = in.createStringArrayList();
        this.mPlayTrackUrl = in.createStringArrayList();
        this.mActivePlayTrackUrl = in.createStringArrayList();
        this.mEffectivePlayTrackUrl = in.createStringArrayList();
        this.mPlayOverTrackUrl = in.createStringArrayList();
        this.mEffectivePlayTime = in.readLong();
        this.mButtonStyle = in.readInt();
        this.mShowType = in.readInt();
        this.mLinkMode = in.readInt();
        this.mDownloadMode = in.readInt();
    }

    // Source-only marker for the accepted type strings; inside this class it hides BaseAd's
    // int-based Type.
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_APP, TYPE_WEB, TYPE_ACTION, TYPE_FORM, TYPE_COUNSEL, TYPE_DISCOUNT,
    TYPE_LOCATION_ACTION, TYPE_LOCATION_COUNSEL, TYPE_LOCATION_FORM})
    @interface Type {
    }

    public boolean isTypeOf(@Type String type) {
        return type.equals(this.mType);
    }

    // Only ads with a non-empty download URL and hide_if_exists equal to 1 are checked, and mType
    // is not looked at. The install query runs even for a clicked ad, but hiding needs both not
    // clicked and installed. Example: URL set, flag 1, never clicked, app installed gives a
    // hide_app log with value 0 and a return of true. Any click time above 0 returns false.
    @Override
    public boolean checkHide(Context context, String from) {
        if (!TextUtils.isEmpty(mDownloadUrl) && mHideIfExists == 1) {
            boolean clicked = (mClickTimeStamp > 0);
            boolean installed = AdManager.getInstance().isAppInstalled(context, mPackageName, mOpenUrl);

            if (!clicked && installed) {
                AdEventLogger.logEventWithExtra(context, from, "hide_app", mId, 0L, mLogExtra, 2);
                return true;
            }

        }
        return false;
    }

    // No file descriptors are written, so 0.
    @Override
    public int describeContents() {
        return 0;
    }

    // Lists go through writeStringList and come back through createStringArrayList, so a null list
    // stays null and a non-null one returns as an ArrayList.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mDrawLogExtra);
        dest.writeInt(this.mHideIfExists);
        dest.writeString(this.mAppName);
        dest.writeString(this.mDownloadUrl);
        dest.writeString(this.mPackageName);
        dest.writeString(this.mPhoneNumber);
        dest.writeInt(this.mDialActionType);
        dest.writeString(this.mFormUrl);
        dest.writeInt(this.mFormWidth);
        dest.writeInt(this.mFormHeight);
        dest.writeStringList(this.mTrackUrl);
        dest.writeStringList(this.mClickTrackUrl);
        dest.writeStringList(this.mPlayTrackUrl);
        dest.writeStringList(this.mActivePlayTrackUrl);
        dest.writeStringList(this.mEffectivePlayTrackUrl);
        dest.writeStringList(this.mPlayOverTrackUrl);
        dest.writeLong(this.mEffectivePlayTime);
        dest.writeInt(this.mButtonStyle);
        dest.writeInt(this.mShowType);
        dest.writeInt(this.mLinkMode);
        dest.writeInt(this.mDownloadMode);
    }

}
