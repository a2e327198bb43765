/*
 * Models a creative ad read from JSON through Gson field names. It adds the ad's type, app
 * download details, form size and dial settings on top of BaseCommonAd. After extraction,
 * extractOthers falls back to the web type when the type is empty, and isValid accepts only a
 * positive id with one of the seven type constants. checkHide decides whether an app ad should be
 * hidden from its install state and Wi-Fi, and createDownloadModel turns the ad into a cached
 * AppAdModel. The static openDetailPage opens a download's web page in BrowserActivity with the
 * download details as extras, or hands adId, logExtra and url in a map to c.a when the URL is not
 * a web URL.
 */
package com.ss.android.article.base.feature.model.ad.common;

import android.arch.util.c;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ad.AdManager;
import com.ss.android.ad.model.BaseCommonAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract base for concrete ads such as FeedAd, which extend its extraction and validity checks.
 */
public abstract class CreativeAd extends BaseCommonAd {

    /**
     * These constants are the only values isValid accepts for mType.
     */
    public static final String TYPE_WEB = "web";
    public static final String TYPE_APP = "app";
    public static final String TYPE_ACTION = "action";
    public static final String TYPE_FORM = "form";
    public static final String TYPE_LOCATION_ACTION = "location_action";
    public static final String TYPE_LOCATION_FORM = "location_form";
    public static final String TYPE_LOCATION_COUNSEL = "location_counsel";

    /**
     * Serialized as "type" and set to TYPE_WEB both at construction and in extractOthers when
     * parsing leaves it empty, so isValid can call equals on it without a null check once
     * extraction has run.
     */
    @Type
    @SerializedName("type")
    public String mType = TYPE_WEB;

    @SerializedName("app_name")
    public String mAppName;

    /**
     * Read from either "package" or "package_name"; checkHide also uses it for the install check.
     */
    @SerializedName(value = "package", alternate = { "package_name" })
    public String mPackageName;

    @SerializedName("source_avatar")
    public String mSourceAvatar;

    /**
     * Read from either "source" or "source_name"; the download model uses it as the app name when
     * mAppName is empty.
     */
    @SerializedName(value = "source", alternate = { "source_name" })
    public String mSource;

    @SerializedName("download_url")
    public String mDownloadUrl;

    @SerializedName("form_url")
    public String mFormUrl;

    @SerializedName("form_width")
    public int mFormWidth;

    @SerializedName("form_height")
    public int mFormHeight;

    // 0 = No 1=Yes
    @SerializedName("hide_if_exists")
    public int mHideIfExists;

    /**
     * Holds the JSON "auto_open" value, despite the field's name.
     */
    @SerializedName("auto_open")
    public int mLinkMode;

    @SerializedName("download_mode")
    public int mDownloadMode;

    // phone number
    @SerializedName("phone_number")
    public String mPhoneNumber;

    // dial action type
    @SerializedName("dial_action_type")
    public int mDialActionType;

    @SerializedName("use_size_validation")
    public boolean mIsUseSizeValidation;

    /**
     * Transient, so Gson skips it; createDownloadModel builds it on first use and reuses it
     * afterwards, so later changes to the ad's fields do not reach it.
     */
    private transient AppAdModel mDownloadModel;

    /**
     * Source-retention marker for mType, with no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}

    /**
     * A null argument returns false rather than matching a null mType.
     */
    public boolean isTypeOf(String type) {
        return type != null && type.equals(mType);
    }

    @Override
    public boolean isValid() {
        // Needs a positive id and a known type: id 12 with type "form" is valid, while id 0, or
        // type "video", is not.
        return mId > 0 && (mType.equals(TYPE_APP) || mType.equals(TYPE_WEB) ||
                mType.equals(TYPE_ACTION) || mType.equals(TYPE_FORM) ||
                mType.equals(TYPE_LOCATION_ACTION) || mType.equals(TYPE_LOCATION_FORM) ||
                mType.equals(TYPE_LOCATION_COUNSEL));
    }

    @Override
    public void extractOthers(JSONObject json) {
        // The base class fills its fields first, then an empty type is replaced, so later validity
        // checks see "web" instead of an empty value.
        super.extractOthers(json);
        if (StringUtils.isEmpty(mType)) {
            mType = TYPE_WEB;
        }
    }

    @Override
    public boolean checkHide(Context context, String category) {
        boolean isHide = false;
        // Check exists.
        if (TextUtils.equals(mType, TYPE_APP) && mHideIfExists > 0) {
            // An ad that was already clicked (mClickTimeStamp > 0) counts as not installed, so it
            // is hidden only when the device is off Wi-Fi.
            boolean isInstalled = mClickTimeStamp <= 0 && AdManager.getInstance().isAppInstalled(context, mPackageName, mOpenUrl);

            // Hide when installed, or when not installed and not on wifi.
            isHide = (mHideIfExists > 0 && isInstalled) || (!isInstalled && !NetworkUtils.isWifi(context));
            if (isHide) {
                // The hide is recorded under the "hide_app" label with the ad's log extra before
                // true is returned.
                AdEventLogger.logEventWithExtra(context, category, "hide_app", mId, 0, mLogExtra, 2);
            }
        }
        return isHide;
    }

    // === To AppAdModel ===
    public AppAdModel createDownloadModel() {
        // Built once: the first call copies the ad's fields into a builder and caches the result.
        if(mDownloadModel == null) {
            AppAdModel.Builder builder = new AppAdModel.Builder();
            builder.adId = mId;
            builder.logExtra = mLogExtra;
            builder.packageName = mPackageName;

            // Prefer the app name, fall back to the source.
            builder.appName = !TextUtils.isEmpty(mAppName)? mAppName : mSource;

            builder.appIcon = mSourceAvatar;
            builder.downloadUrl = mDownloadUrl;
            // The deep link carries the open URL, the fallback web URL and the web title from the
            // base ad.
            builder.deepLink = new DeepLinkModel(mOpenUrl, mWebUrl, mWebTitle);
            builder.clickTrackUrl = mClickTrackUrl;
            mDownloadModel = builder.build();
        }
        return mDownloadModel;
    }
    // === To AppAdModel End ===

    public static void openDetailPage(Context context, String category,
                                             @NonNull DownloadInfo downloadInfo,
                                             @Nullable  DownloadAdConfig adConfig) {
        // downloadInfo must be non-null; a null context or a missing deep link makes the method
        // return without doing anything.
        DeepLinkModel deepLinkModel = downloadInfo.getDeepLink();
        if (context == null || deepLinkModel == null)
            return;
        // isWebUrl picks the route: a non-web URL goes to c.a as a map of adId, logExtra and url,
        // and a web URL opens BrowserActivity.
        if (!NightModeColorFilter.isWebUrl(deepLinkModel.webUrl)) {
            Map<String, Object> params = new HashMap<>();
            params.put("adId", downloadInfo.getId());
            params.put("logExtra", downloadInfo.getLogExtra());
            params.put("url", deepLinkModel.webUrl);
            c.a(c.a(params));
        } else {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.setData(Uri.parse(deepLinkModel.webUrl));
            if (!StringUtils.isEmpty(deepLinkModel.webTitle)) {
                intent.putExtra("title", deepLinkModel.webTitle);
            }

            // These extras give the browser page the event category and the download's URL, name,
            // package, id and log extra, and flag the page as coming from an app ad.
            intent.putExtra("bundle_is_from_app_ad", true);
            intent.putExtra("bundle_app_ad_event", category);
            intent.putExtra("bundle_download_url", downloadInfo.getDownloadUrl());
            intent.putExtra("bundle_download_app_name", downloadInfo.getName());
            intent.putExtra("bundle_app_package_name", downloadInfo.getPackageName());
            intent.putExtra("bundle_download_app_extra", String.valueOf(downloadInfo.getId()));
            intent.putExtra("bundle_download_app_log_extra", downloadInfo.getLogExtra());

            intent.putExtra("ad_id", downloadInfo.getId());

            intent.putExtra("bundle_deeplink_open_url", deepLinkModel.openUrl);
            intent.putExtra("bundle_deeplink_web_url", deepLinkModel.webUrl);
            intent.putExtra("bundle_deeplink_web_title", deepLinkModel.webTitle);
            // Link mode, download mode and multiple-download support are added only when a config
            // is given; without one the browser receives none of these extras.
            if (adConfig != null) {
                intent.putExtra("bundle_link_mode", adConfig.type());
                intent.putExtra("bundle_download_mode", adConfig.mode());
                intent.putExtra("bundle_support_multiple_download",
                        adConfig.isSupportMultipleDownload());
            }

            intent.putExtra("use_swipe", true);
            context.startActivity(intent);
        }
    }
}
