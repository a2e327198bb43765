package com.ss.android.download.api.model;

import java.util.Map;

/**
 * What the download SDK needs to know of the app it downloads for an ad.
 */
public interface DownloadAdInfo {

    long getId();

    long getExtraValue();

    String getLogExtra();

    String getDownloadUrl();

    String getPackageName();

    String getName();

    String getMimeType();

    Map<String, String> getHeaders();

    boolean isAd();

    boolean isShowNotification();

    boolean isShowToast();

    DeepLinkModel getDeepLink();

    /**
     * The key downloads are indexed by: the download url.
     */
    String getKey();

    void onOrderWifiDownload();
}
