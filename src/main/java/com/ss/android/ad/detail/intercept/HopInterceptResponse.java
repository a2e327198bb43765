/*
 * Gson model for the reply of the intercept check request: a message string plus a nested data
 * object with the intercept URL and an is_intercept flag. Each field is bound to its JSON key by
 * SerializedName.
 */
package com.ss.android.ad.detail.intercept;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HopInterceptResponse implements Serializable {

    @SerializedName("data")
    private HopInterceptData mData;

    @SerializedName("message")
    private String mMessage;

    /**
     * Static nested, so Gson can create it without an outer instance. A missing is_intercept
     * leaves the flag false, and a missing intercept_url leaves the URL null.
     */
    public static class HopInterceptData {
        @SerializedName("intercept_url")
        private String mInterceptUrl;
        @SerializedName("is_intercept")
        private boolean mIsIntercept;

        public String getInterceptUrl() {
            return mInterceptUrl;
        }

        public boolean isIntercept() {
            return mIsIntercept;
        }

        public void setIntercept(boolean intercept) {
            mIsIntercept = intercept;
        }

        public void setInterceptUrl(String interceptUrl) {
            mInterceptUrl = interceptUrl;
        }
    }

    public HopInterceptData getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setData(HopInterceptData data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
