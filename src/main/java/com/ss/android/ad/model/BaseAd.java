/*
 * Ad model filled from a JSON object by extractFields, with static helpers that read track URL
 * lists given either as one string or as a JSON array. Other static helpers report show and click
 * events. Each sender checks isValid, logs through AdEventLogger with the application context,
 * then hands the matching track list to AdManager. checkHide decides from install state and Wi-Fi
 * whether to hide an app ad. With no AdManager delegate set, the open URL resolves to null, apps
 * read as not installed and no track URLs are sent.
 */
package com.ss.android.ad.model;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.AdManager;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.NetworkUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess"})
public class BaseAd implements AdDataProvider {
    // TYPE_ARTICLE_AD is 0, the default of mType, and is left out of both @Type and isValid. An ad
    // whose type string matched nothing is therefore invalid.
    public static final int TYPE_ARTICLE_AD = 0;
    public static final int TYPE_APP = 1;
    public static final int TYPE_WEB = 2;
    public static final int TYPE_ACTION = 3;
    public static final int TYPE_SDK = 4;
    public static final int TYPE_FORM = 5;
    public static final String STR_TYPE_APP = "app";
    public static final String STR_TYPE_WEB = "web";
    public static final String STR_TYPE_ACTION = "action";

    public long mId;
    public long mAdIdForCreative;
    public String mWebTitle;
    public String mWebUrl;
    public int mOrientation = 0;
    public String mPackage;
    public String mLogExtra;
    public boolean mHideIfExists;
    public String mDownloadUrl;
    public boolean mWifiOnly;
    public String mVersionCode;

    public List<String> mTrackUrl;
    // Raw text the list was parsed from: the single string, or the text of the whole JSON array,
    // or null when no list was found. The same holds for mClickTrackUrlStr, and parseTrackUrlStr
    // turns such text back into a list.
    public String mTrackUrlStr;
    public List<String> mClickTrackUrl;
    public String mClickTrackUrlStr;

    public long mClickTimeStamp;

    public String mAppName;
    public int mInterceptFlag;
    public String mTaobaoAdId;
    public String mOpenUrl;
    public String mAlertText;
    public boolean mDisableDownloadDialog;
    public String mSource;

    @Type
    public int mType;

    public String mButton_text;

    public boolean mIsDataValid = true;

    @Override
    public long getAdId() {
        return mId;
    }

    @Override
    public List<String> getClickTrackUrlList() {
        return mClickTrackUrl;
    }

    @Override
    public String getLogExtra() {
        return mLogExtra;
    }

    @Override
    public List<String> getTrackUrlList() {
        return mTrackUrl;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_APP, TYPE_WEB, TYPE_ACTION, TYPE_SDK, TYPE_FORM})
    @interface Type {
    }

    // A missing key reads as an empty string and gives -1. Unlike extractFields, "sdk" is not
    // mapped here, so {"type":"sdk"} gives -1 rather than TYPE_SDK.
    public static int extractType(JSONObject adObj) {
        String type = adObj.optString("type");
        int result = -1;
        if (STR_TYPE_APP.equals(type)) {
            result = TYPE_APP;
        } else if (STR_TYPE_WEB.equals(type)) {
            result = TYPE_WEB;
        } else if (STR_TYPE_ACTION.equals(type)) {
            result = TYPE_ACTION;
        } else if ("form".equals(type)) {
            result = TYPE_FORM;
        }
        return result;
    }

    // The list key wins, and the single key is read only when the list key is absent. A list key
    // holding JSON null yields JSONObject.NULL, which is neither a string nor an array, so the
    // result is null with no fallback.
    public static List<String> getClickTrackUrls(JSONObject adObj, String[] trackUrlStrRef) {
        if (adObj == null) {
            return null;
        }

        Object object = adObj.opt("click_track_url_list");
        if (object == null) {
            object = adObj.opt("click_track_url");
        }

        return parseTrackUrl(object, trackUrlStrRef);
    }

    public static List<String> getTrackUrls(JSONObject adObj, String[] trackUrlStrRef) {
        if (adObj == null) {
            return null;
        }

        Object object = adObj.opt("track_url_list");
        if (object == null) {
            object = adObj.opt("track_url");
        }
        return parseTrackUrl(object, trackUrlStrRef);
    }

    // A string becomes a one-element list as it is, even when empty. An array keeps only its
    // non-empty entries and yields null when none are left. Example: ["a","","b"] gives [a, b] and
    // writes the full text ["a","","b"] to the ref slot. An exception while reading the array is
    // swallowed and gives null.
    public static List<String> parseTrackUrl(Object object, String[] trackUrlStrRef) {
        List<String> trackUrlList = null;

        // Cleared first so that a caller reusing the slot, as extractFields does, never keeps text
        // from an earlier call when this one finds nothing.
        if (trackUrlStrRef != null && trackUrlStrRef.length > 0) {
            trackUrlStrRef[0] = null;
        }

        if (object == null) {
            return null;
        }

        try {
            if (object instanceof String) {
                trackUrlList = new ArrayList<>();
                String trackUrl = (String) object;
                trackUrlList.add(trackUrl);

                if (trackUrlStrRef != null && trackUrlStrRef.length > 0) {
                    trackUrlStrRef[0] = trackUrl;
                }
            } else if (object instanceof JSONArray) {
                JSONArray trackUrlArray = (JSONArray) object;
                int length = trackUrlArray.length();
                if (length != 0) {
                    List<String> urls = new ArrayList<>();
                    for (int j = 0; j < length; j++) {
                        String trackUrl = trackUrlArray.getString(j);
                        if (!StringUtils.isEmpty(trackUrl)) {
                            urls.add(trackUrl);
                        }
                    }

                    if (!urls.isEmpty()) {
                        if (trackUrlStrRef != null && trackUrlStrRef.length > 0) {
                            trackUrlStrRef[0] = trackUrlArray.toString();
                        }
                        trackUrlList = urls;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return trackUrlList;
    }

    // A string the delegate accepts as a URL becomes a one-element list; anything else must parse
    // as a JSON array. With no delegate isUrl is false, so a bare URL fails the array parse and
    // the method returns null. Empty or null input also returns null.
    public static List<String> parseTrackUrlStr(String trackUrlStr) {
        List<String> result = null;
        if (!StringUtils.isEmpty(trackUrlStr)) {
            try {
                List<String> list = new ArrayList<>();
                if (AdManager.getInstance().isUrl(trackUrlStr)) {
                    list.add(trackUrlStr);
                    result = list;
                } else {
                    // make sure url list is valid json array
                    JSONArray array = new JSONArray(trackUrlStr);
                    result = parseTrackUrl(array, null);
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    // Returns quietly for a null context or an invalid ad. The extra holds log_extra when present,
    // and after the click is logged the ad's click track URLs go to AdManager.
    public static void sendClickAdEvent(Context context, String tag, String label, BaseAd ad, long value, int sequenceCode) {
        if (ad == null || !ad.isValid() || context == null) {
            return;
        }

        final Context appContext = context.getApplicationContext();
        JSONObject jsonObject = getAdExtraInfo(ad);
        AdEventLogger.logEventWithObject(appContext, tag, label, ad.mId, value, jsonObject, sequenceCode);

        AdManager adManager = AdManager.getInstance();

        adManager.sendTrackUrls(ad.mClickTrackUrl, appContext);
    }

    public static void sendShowAdEvent(Context context, String tag, BaseAd ad) {
        sendShowAdEvent(context, tag, ad, 0);
    }

    // Logs with label "show" and value 0, then sends the impression track URLs rather than the
    // click ones.
    public static void sendShowAdEvent(Context context, String tag, BaseAd ad, int sequenceCode) {
        if (ad == null || !ad.isValid() || context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("log_extra", ad.mLogExtra);
        } catch (Exception ignored) {
            jsonObject = null;
        }
        AdEventLogger.logEventWithObject(appContext, tag, "show", ad.mId, 0, jsonObject, sequenceCode);
        AdManager adManager = AdManager.getInstance();
        adManager.sendTrackUrls(ad.mTrackUrl, appContext);
    }

    public boolean isValid() {
        return mId > 0 && (mType == TYPE_APP || mType == TYPE_WEB || mType == TYPE_ACTION || mType == TYPE_SDK || mType == TYPE_FORM);
    }

    public boolean isTypeOf(@Type int type) {
        return type == mType;
    }

    // Only app ads with hide_if_exists or wifi_only set are checked. A clicked ad counts as not
    // installed, and short-circuit evaluation then skips the install query. Example: wifi_only
    // set, not clicked, app not installed, device off Wi-Fi gives shouldHide true, so the method
    // logs hide_app and returns true. Once clicked, the same ad still hides off Wi-Fi, while
    // hide_if_exists alone never hides a clicked ad.
    public boolean checkHide(Context context, String tag) {
        if (mType == TYPE_APP && (mHideIfExists || mWifiOnly)) {
            boolean clicked = (mClickTimeStamp > 0);
            // an already clicked ad is treated as not installed
            boolean installed = !clicked && AdManager.getInstance().isAppInstalled(context, mPackage, mOpenUrl);
            boolean shouldHide = (mHideIfExists && installed) || (mWifiOnly && !installed && !NetworkUtils.isWifi(context));

            if (shouldHide) {
                AdEventLogger.logEventWithExtra(context, tag, "hide_app", mId, 0, mLogExtra, 2);
                return true;
            }

        }

        return false;
    }

    // Overwrites fields in place, so a reused object keeps its earlier values for anything this
    // skips. An unrecognised type leaves mType as it was, and the app-only fields are written only
    // for app ads.
    public void extractFields(JSONObject adObj) {
        if (adObj == null)
            return;
        // isNull is true for a missing key or a JSON null, so "ad_id" stands in for the id in both
        // cases; mAdIdForCreative is read from "ad_id" either way.
        if (adObj.isNull("id")) {
            mId = adObj.optLong("ad_id");
        } else {
            mId = adObj.optLong("id");
        }

        mAdIdForCreative = adObj.optLong("ad_id");
        String type = adObj.optString("type");

        if (STR_TYPE_APP.equals(type)) {
            mType = TYPE_APP;
        } else if (STR_TYPE_WEB.equals(type)) {
            mType = TYPE_WEB;
        } else if (STR_TYPE_ACTION.equals(type)) {
            mType = TYPE_ACTION;
        } else if ("form".equals(type)) {
            mType = TYPE_FORM;
        } else if ("sdk".equals(type)) {
            mType = TYPE_SDK;
        }

        // One slot serves both parses, and each parse clears it first, so the click text never
        // inherits the impression text.
        String[] trackUrlStrRef = new String[1];
        mTrackUrl = getTrackUrls(adObj, trackUrlStrRef);
        mTrackUrlStr = trackUrlStrRef[0];

        mClickTrackUrl = getClickTrackUrls(adObj, trackUrlStrRef);
        mClickTrackUrlStr = trackUrlStrRef[0];

        // A missing open_url is passed on as an empty string. The delegate decides the result, and
        // with no delegate it is null.
        mOpenUrl = AdManager.getInstance().resolveUrl(adObj.optString("open_url"));

        mWebTitle = adObj.optString("web_title");
        mWebUrl = adObj.optString("web_url");
        mOrientation = adObj.optInt("orientation", 0);
        mInterceptFlag = adObj.optInt("intercept_flag", 0);
        mDisableDownloadDialog = adObj.optInt("disable_download_dialog", 0) > 0;

        if (mType == TYPE_APP) {
            mPackage = adObj.optString("package");
            mDownloadUrl = adObj.optString("download_url");
            mAlertText = adObj.optString("alert_text");
            mAppName = adObj.optString("app_name");
            mHideIfExists = AbsApiThread.optBoolean(adObj, "hide_if_exists", false);
            mWifiOnly = AbsApiThread.optBoolean(adObj, "wifi_only", false);
            mVersionCode = adObj.optString("version");
            mButton_text = adObj.optString("button_text");
        }
        mLogExtra = adObj.optString("log_extra");
        mSource = adObj.optString("source");
    }

    // Returns null for a null or invalid ad. Otherwise it returns a new object that carries
    // log_extra only when that value is non-empty, so the object may be empty.
    @Nullable
    public static JSONObject getAdExtraInfo(BaseAd ad) {
        if (ad != null && ad.isValid()) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (!StringUtils.isEmpty(ad.mLogExtra)) {
                    jsonObject.put("log_extra", ad.mLogExtra);
                }
            } catch (Exception ignored) {
            }
            return jsonObject;
        }

        return null;
    }
}
