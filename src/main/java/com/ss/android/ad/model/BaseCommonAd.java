/*
 * Abstract Gson-serializable ad model whose public fields map to JSON keys through SerializedName;
 * display_type is also accepted under display_subtype. Subclasses get no-op hooks for extra
 * parsing and for hiding. They also get a validity check whose answer comes from one external
 * helper.
 */
package com.ss.android.ad.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class BaseCommonAd implements Serializable {
    @SerializedName("id")
    public long mId;

    @SerializedName("web_url")
    public String mWebUrl;

    @SerializedName("web_title")
    public String mWebTitle;

    @SerializedName("orientation")
    public int mOrientation = 0;

    @SerializedName("log_extra")
    public String mLogExtra;

    @SerializedName("open_url")
    public String mOpenUrl;

    @SerializedName("track_url_list")
    public List<String> mTrackUrl;

    @SerializedName("click_track_url_list")
    public List<String> mClickTrackUrl;

    @SerializedName("button_text")
    public String mButtonText;

    @SerializedName(value = "display_type", alternate = "display_subtype")
    public int mDisplayType;

    @SerializedName("sub_title")
    public String mSubTitle;

    /**
     * Has no annotation, so Gson binds it under its own field name.
     */
    public long mClickTimeStamp;

    @SerializedName("intercept_flag")
    public int mInterceptFlag;

    @SerializedName("play_track_url_list")
    public List<String> mPlayTrackUrl;

    @SerializedName("active_play_track_url_list")
    public List<String> mActivePlayTrackUrl;

    @SerializedName("effective_play_track_url_list")
    private List<String> mEffectivePlayTrackUrl;

    @SerializedName("playover_track_url_list")
    public List<String> mPlayOverTrackUrl;

    @SerializedName("effective_play_time")
    public long mEffectivePlayTime;

    @SerializedName("disable_download_dialog")
    private int disableDownloadDialog;

    @SerializedName("auto_replay")
    public int mAutoReplay;

    /**
     * Any positive value disables the dialog; 0, the default when the key is absent, does not.
     */
    public boolean isDisableDownloadDialog() {
        return disableDownloadDialog > 0;
    }

    public void extractOthers(JSONObject data) {

    }

    /**
     * The map carries the log extra under "logExtra", with null replaced by an empty string. The
     * result is whatever the helper returns for the positive-id check and that map.
     */
    public boolean isValid() {
        Map<String, String> logExtra = new HashMap<>();
        logExtra.put("logExtra", mLogExtra != null ? mLogExtra : "");
        return android.arch.a.a.c.a(mId > 0, android.arch.a.a.c.a(logExtra));
    }

    /**
     * The base implementation never hides.
     */
    public boolean checkHide(Context context, String from) {
        return false;
    }
}
