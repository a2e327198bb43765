package com.ss.android.download.api.model;

/**
 * How a download's events are tagged and which are sent.
 */
public interface DownloadEventConfig {

    String getEventTag();

    String getClickLabel();

    int getInterceptFlag();

    boolean isEventEnabled();

    boolean isStoreAdEntry();

    boolean isStorageDenyEventEnabled();

    String getStorageDenyLabel();
}
