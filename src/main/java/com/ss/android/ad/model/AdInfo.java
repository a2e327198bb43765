/*
 * Holds one ad's parsed fields for display and click handling. It adds checks for validity and app
 * downloads, a running show-time counter and a cached model for the download SDK.
 */
package com.ss.android.ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.image.model.ImageInfo;

import java.util.List;

public final class AdInfo {
    public String appName;
    public long showStartTime;
    public int videoDuration;
    public long adId;
    public boolean isVideo;
    public String webUrl;
    public String source;
    public int totalCount;
    public int width;
    public AdPageInfo pageInfo;
    public String title;
    public List<String> imageUrls;
    public boolean isShortVideo;
    public int displayDuration;
    public String logExtra;
    public ImageInfo imageInfo;
    public boolean isEnabled;
    public List<String> trackUrls;
    public boolean disableDialog;
    public String type;
    public String clickUrl;
    public int height;
    public String packageName;
    public String downloadUrl;
    public int position;
    public int index;
    public long totalShowDuration;
    public String openUrl;
    public boolean clickable;
    public int interceptFlag;
    /**
     * Set by the player once the patch has been shown, and once its show-over event went out.
     */
    public boolean shown;
    public boolean showOverSent;
    /**
     * Cache for createDownloadModel; null until its first call.
     */
    private AppAdModel downloadModel;

    public final boolean hasPageInfo() {
        return this.pageInfo != null && this.pageInfo.hasUrl();
    }

    public final boolean hasImage() {
        return this.imageInfo != null && this.imageInfo.isValid();
    }

    public final boolean isValid() {
        // Valid only with a page URL or a valid image, a positive display duration and ad id, and
        // type "app" or "web".
        return (hasPageInfo() || hasImage()) && this.displayDuration > 0 && this.adId > 0 && ("app".equals(this.type) || "web".equals(this.type));
    }

    public final boolean isAppDownload() {
        return !TextUtils.isEmpty(this.packageName) && this.type.compareTo("app") == 0;
    }

    public final void recordDuration() {
        // showStartTime must be an elapsedRealtime value, and zero means no show is in progress,
        // so repeated calls add nothing. Example: a start of 10000 ms, now 12500 ms and a total of
        // 1000 ms give a total of 3500 ms and reset the start to 0.
        if (this.showStartTime > 0) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long previous = this.totalShowDuration;
            this.totalShowDuration = previous + (elapsedRealtime - this.showStartTime);
            this.showStartTime = 0;
        }
    }

    /**
     * Built once from this ad's fields for the download SDK.
     */
    public final AppAdModel createDownloadModel() {
        // Built on the first call and reused afterwards, so fields changed later are not reflected
        // in the returned model.
        if (downloadModel == null) {
            AppAdModel.Builder builder = new AppAdModel.Builder();
            builder.adId = adId;
            builder.logExtra = logExtra;
            builder.packageName = packageName;
            // Falls back to source when appName is empty.
            builder.appName = !TextUtils.isEmpty(appName) ? appName : source;
            builder.downloadUrl = downloadUrl;
            builder.deepLink = new DeepLinkModel(openUrl, webUrl, title);
            builder.clickTrackUrl = trackUrls;
            downloadModel = builder.build();
        }
        return downloadModel;
    }
}
