/*
 * Models a short-video ad on top of CreativeAd: Gson fills the four extra fields by their
 * serialized names, Parcelable moves the whole object between components, and the model feeds
 * download and event tracking. Writing to the Parcel and the Parcel constructor must keep the same
 * field order, because Parcel data carries no names. createDownloadModel must run before
 * mDownloadModel is read, and the two generate methods build a TrackInfo from the id, drawLogExtra
 * and a track URL.
 */
package com.bytedance.article.common.model.ad

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.ss.android.article.base.feature.model.ad.common.CreativeAd
import com.ss.android.download.api.model.DeepLinkModel
import com.ss.android.ad.event.TrackInfo
import com.ss.android.downloadad.api.settings.AppAdModel

import java.io.Serializable

class ShortVideoAd : CreativeAd, Parcelable, Serializable {

    /**
     * Only the value 1 makes isImageShortVideoAd return true.
     */
    @SerializedName("tab_ad_type")
    var tabAdType: Int = 0

    @SerializedName("draw_log_extra")
    var drawLogExtra: String? = null

    @SerializedName("button_style")
    var buttonStyle: Int = 0

    @SerializedName("show_type")
    var showType: Int = 0

    /**
     * Transient keeps this out of Java serialization and out of Gson, which skips transient fields
     * by default; lateinit means reading it before createDownloadModel throws.
     */
    @Transient
    lateinit var mDownloadModel: AppAdModel

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes, so adding or moving a field means changing
     * both places, or every later read picks up the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        this.mId = parcel.readLong()
        this.mOpenUrl = parcel.readString()
        this.mDisplayType = parcel.readInt()
        this.mWebUrl = parcel.readString()
        this.mWebTitle = parcel.readString()
        this.mOrientation = parcel.readInt()
        this.mButtonText = parcel.readString()
        this.mLogExtra = parcel.readString()
        this.mEffectivePlayTime = parcel.readLong()
        this.mClickTimeStamp = parcel.readLong()
        this.mAutoReplay = parcel.readInt()
        this.mPhoneNumber = parcel.readString()
        this.mDialActionType = parcel.readInt()
        this.mLinkMode = parcel.readInt()
        this.mDownloadMode = parcel.readInt()
        this.mPackageName = parcel.readString()
        this.mAppName = parcel.readString()
        this.mDownloadUrl = parcel.readString()
        this.mHideIfExists = parcel.readInt()
        this.mSource = parcel.readString()
        this.mSourceAvatar = parcel.readString()
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        this.mIsUseSizeValidation = parcel.readByte() != 0.toByte()
        this.mFormHeight = parcel.readInt()
        this.mFormWidth = parcel.readInt()
        this.mFormUrl = parcel.readString()
        this.mType = parcel.readString()
        this.drawLogExtra = parcel.readString()
        this.buttonStyle = parcel.readInt()
        this.showType = parcel.readInt()
        this.tabAdType = parcel.readInt()
    }

    override fun createDownloadModel(): AppAdModel {
        // Builds a new model on every call and caches it. The app name falls back to mSource when
        // mAppName is null or empty, and the extra data is drawLogExtra rather than mLogExtra.
        mDownloadModel = AppAdModel.DownloadAdModelBuilder()
                .setDownloadId(mId)
                .setAdExtraData(drawLogExtra)
                .setAppPackageName(mPackageName)
                .setAppName(if (!TextUtils.isEmpty(mAppName)) mAppName else mSource)
                .setLogo(mSourceAvatar)
                .setDownloadUrl(mDownloadUrl)
                .setDeepLinkModel(DeepLinkModel(mOpenUrl, mWebUrl, mWebTitle))
                .setFunnelStage(mClickTrackUrl)
                .build()
        return mDownloadModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mId)
        parcel.writeString(mOpenUrl)
        parcel.writeInt(mDisplayType)
        parcel.writeString(mWebUrl)
        parcel.writeString(mWebTitle)
        parcel.writeInt(mOrientation)
        parcel.writeString(mButtonText)
        parcel.writeString(mLogExtra)
        parcel.writeLong(mEffectivePlayTime)
        parcel.writeLong(mClickTimeStamp)
        parcel.writeInt(mAutoReplay)
        parcel.writeString(mPhoneNumber)
        parcel.writeInt(mDialActionType)
        parcel.writeInt(mLinkMode)
        parcel.writeInt(mDownloadMode)
        parcel.writeString(mPackageName)
        parcel.writeString(mAppName)
        parcel.writeString(mDownloadUrl)
        parcel.writeInt(mHideIfExists)
        parcel.writeString(mSource)
        parcel.writeString(mSourceAvatar)
        // Written as 1 or 0 to match the constructor's nonzero check.
        parcel.writeByte((if (mIsUseSizeValidation) 1 else 0).toByte())
        parcel.writeInt(mFormHeight)
        parcel.writeInt(mFormWidth)
        parcel.writeString(mFormUrl)
        parcel.writeString(mType)
        // The four fields of this class go last, after all inherited fields, in the same order
        // the constructor reads them.
        parcel.writeString(drawLogExtra)
        parcel.writeInt(buttonStyle)
        parcel.writeInt(showType)
        parcel.writeInt(tabAdType)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<ShortVideoAd> {
        override fun createFromParcel(parcel: Parcel): ShortVideoAd {
            return ShortVideoAd(parcel)
        }

        override fun newArray(size: Int): Array<ShortVideoAd?> {
            // The array slots start null for the caller to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Creator = Creator()

        const val SOURCE_BTN_TYPE = 1
        const val TWO_BTN_TYPE = 2

        const val EVENT_TAG = "draw_ad"
    }

    /**
     * Click events carry mClickTrackUrl, while the show event below carries mTrackUrl; both share
     * mId and drawLogExtra.
     */
    fun generateDrawClickEventModel(): TrackInfo {
        return TrackInfo(mId, drawLogExtra, mClickTrackUrl)
    }

    fun generateDrawShowEventModel(): TrackInfo {
        return TrackInfo(mId, drawLogExtra, mTrackUrl)
    }

    fun isImageShortVideoAd(): Boolean {
        return tabAdType == 1
    }
}
