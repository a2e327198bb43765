/*
 * A mutable ad-download record exposed through DownloadInfo; its getters return the public fields
 * directly, and two builders fill different subsets of them. getKey uses the download url, so
 * models with the same url share a key, and onOrderWifiDownload falls back to that url as the
 * Wi-Fi task key. Fields a builder does not set keep Java defaults, except isAd, showNotification
 * and showToast, which start true.
 */
package com.ss.android.downloadad.api.settings;

import android.text.TextUtils;

import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.download.api.model.DownloadInfo;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * An ad's app as the download SDK downloads it.
 */
public class AppAdModel implements DownloadInfo {

    public long adId;
    public long extValue;
    public String logExtra;
    public String packageName;
    public String appName;
    public String appIcon;
    public String downloadUrl;
    public String mimeType;
    public Map<String, String> headers;
    public DeepLinkModel deepLinkModel;
    public List<String> clickTrackUrls;
    public JSONObject extraJson;
    public String appAdEvent;
    public String downloadAppExtra;
    public int downloadMode;
    public int linkMode;
    public boolean isAd = true;
    public boolean showNotification = true;
    public boolean showToast = true;
    public long adType;
    public boolean orderWifiEnabled;
    /**
     * The key the download is queued under while it waits for Wi-Fi; it stays null until
     * onOrderWifiDownload or a caller sets it.
     */
    public String taskKey;
    /**
     * waitingWifi and downloadStarted are plain flags left to callers; nothing in this class reads
     * or sets them.
     */
    public boolean waitingWifi;
    public boolean downloadStarted;

    @Override
    public long getId() {
        return adId;
    }

    @Override
    public long getExtraValue() {
        return extValue;
    }

    @Override
    public String getLogExtra() {
        return logExtra;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getName() {
        return appName;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean isAd() {
        return isAd;
    }

    @Override
    public boolean isShowNotification() {
        return showNotification;
    }

    @Override
    public boolean isShowToast() {
        return showToast;
    }

    @Override
    public DeepLinkModel getDeepLink() {
        return deepLinkModel;
    }

    @Override
    public String getKey() {
        // The key is the url itself, so a null url gives a null key.
        return downloadUrl;
    }

    /**
     * The download waits for Wi-Fi under its url.
     */
    @Override
    public void onOrderWifiDownload() {
        // A key that is already set is kept and only a null or empty one is replaced, so calling
        // this twice leaves the first key in place.
        if (TextUtils.isEmpty(taskKey)) {
            taskKey = downloadUrl;
        }
    }

    /**
     * Fills only the basic fields: extValue stays 0, extraJson, mimeType and headers stay null,
     * and isAd stays true. The click-track list is stored by reference.
     */
    public static final class Builder {
        public long adId;
        public String logExtra;
        public String packageName;
        public String appName;
        public String appIcon;
        public String downloadUrl;
        public DeepLinkModel deepLink;
        public List<String> clickTrackUrl;

        public final AppAdModel build() {
            AppAdModel model = new AppAdModel();
            model.adId = adId;
            model.logExtra = logExtra;
            model.packageName = packageName;
            model.appName = appName;
            model.appIcon = appIcon;
            model.downloadUrl = downloadUrl;
            model.deepLinkModel = deepLink;
            model.clickTrackUrls = clickTrackUrl;
            return model;
        }
    }

    /**
     * Chained setters fill the same fields as Builder, plus extra and isAd; those two have no
     * setter and are set through their public fields.
     */
    public static final class DownloadAdModelBuilder {
        public boolean isAd = true;
        public long id;
        public String logExtra;
        public String downloadUrl;
        public String packageName;
        public String appName;
        public String appIcon;
        public DeepLinkModel deepLink;
        public List<String> clickTrackUrls;
        public JSONObject extra;

        public final DownloadAdModelBuilder setDownloadId(long id) {
            this.id = id;
            return this;
        }

        public final DownloadAdModelBuilder setAdExtraData(String logExtra) {
            this.logExtra = logExtra;
            return this;
        }

        public final DownloadAdModelBuilder setAppPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public final DownloadAdModelBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public final DownloadAdModelBuilder setLogo(String appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public final DownloadAdModelBuilder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public final DownloadAdModelBuilder setDeepLinkModel(DeepLinkModel deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        /**
         * The click track urls.
         */
        public final DownloadAdModelBuilder setFunnelStage(List<String> clickTrackUrls) {
            // The list is stored by reference, so later changes to the caller's list show through
            // in the built model.
            this.clickTrackUrls = clickTrackUrls;
            return this;
        }

        /**
         * Each call builds a separate model. headers, mimeType, extValue and the Wi-Fi fields keep
         * their defaults, and the list, deep link and extra JSON are shared with the builder.
         */
        public final AppAdModel build() {
            AppAdModel model = new AppAdModel();
            model.isAd = isAd;
            model.adId = id;
            model.logExtra = logExtra;
            model.downloadUrl = downloadUrl;
            model.packageName = packageName;
            model.appName = appName;
            model.appIcon = appIcon;
            model.deepLinkModel = deepLink;
            model.clickTrackUrls = clickTrackUrls;
            model.extraJson = extra;
            return model;
        }
    }
}
