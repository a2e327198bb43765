/*
 * ImageListAd whose behaviour depends on a creative type string: "action", "app" or "form".
 * extractFields reads the creative fields after the parent's, filling package, download URL and
 * button text only where the parent left them empty. isValid rejects any other creative type.
 * checkHide decides whether an app ad should be hidden because its app is already installed, and
 * logs a "hide_app" event when it hides one.
 */
package com.ss.android.article.base.feature.detail.model;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.ad.AdManager;
import com.ss.android.article.base.feature.model.ImageListAd;
import com.ss.android.common.ad.AdEventLogger;

import org.json.JSONObject;

public final class TypedAd extends ImageListAd {
    public String creativeType;
    public String phoneNumber;
    public int uiType;
    /**
     * Defaults to true when the JSON lacks "use_size_validation".
     */
    public boolean useSizeValidation;
    public int formHeight;
    public int formWidth;
    public String formUrl;
    /**
     * Set only by the constructor and kept separate from creativeType.
     */
    public int adType;

    public TypedAd(int type) {
        super((byte) 0);
        this.adType = type;
    }

    public final boolean isActionType() {
        return "action".equals(this.creativeType);
    }

    public final boolean isAppType() {
        return "app".equals(this.creativeType);
    }

    public final boolean isFormType() {
        return "form".equals(this.creativeType);
    }

    @Override
    public final boolean checkHide(Context context, String tag) {
        boolean isAppInstalled;
        // hide only when the ad was never clicked and the app is already installed
        if ((isTypeOf(1) || isAppType()) && this.mHideIfExists) {
            isAppInstalled = this.mClickTimeStamp <= 0L && AdManager.getInstance().isAppInstalled(context, this.mPackage, this.mOpenUrl);
        } else {
            isAppInstalled = false;
        }
        if (!this.mHideIfExists || !isAppInstalled) {
            return false;
        }
        AdEventLogger.logEventWithExtra(context, tag, "hide_app", this.mId, 0, this.mLogExtra, 2);
        return true;
    }

    @Override
    public final void extractFields(JSONObject json) {
        // Starts as true and becomes false unless hide_if_exists is exactly 1. For non-app
        // creatives, mHideIfExists keeps the value the parent set.
        boolean hideIfExists = true;
        if (json != null) {
            super.extractFields(json);
            // A null default instead of "" means a missing creative_type makes every is*Type check
            // false.
            this.creativeType = json.optString("creative_type", null);
            this.phoneNumber = json.optString("phone_number", null);
            this.useSizeValidation = json.optBoolean("use_size_validation", true);
            this.formHeight = json.optInt("form_height");
            this.formWidth = json.optInt("form_width");
            this.formUrl = json.optString("form_url");
            if (isAppType()) {
                // Values from the parent parse take priority; these top-level keys only fill gaps.
                if (TextUtils.isEmpty(this.mPackage)) {
                    this.mPackage = json.optString("package");
                }
                if (TextUtils.isEmpty(this.mDownloadUrl)) {
                    this.mDownloadUrl = json.optString("download_url");
                }
                if (json.optInt("hide_if_exists") != 1) {
                    hideIfExists = false;
                }
                this.mHideIfExists = hideIfExists;
            }
            if (TextUtils.isEmpty(this.mButton_text)) {
                this.mButton_text = json.optString("button_text");
            }
            this.uiType = json.optInt("ui_type");
        }
    }

    @Override
    public final boolean isValid() {
        boolean knownType;
        // Only the three known creative types reach the parent check; a null or other creativeType
        // returns false.
        if (!isActionType() && !isAppType() && !isFormType()) {
            knownType = false;
        } else {
            knownType = true;
        }
        if (knownType) {
            return super.isValid();
        }
        return false;
    }
}
