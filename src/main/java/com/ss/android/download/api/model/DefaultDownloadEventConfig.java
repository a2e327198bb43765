/*
 * A DownloadEventConfig whose getters return public mutable fields, so callers can change any
 * setting directly after construction.
 */
package com.ss.android.download.api.model;

public class DefaultDownloadEventConfig implements DownloadEventConfig {

    /**
     * The defaults turn events, ad-entry storing and storage-deny events on, set the intercept
     * flag to 0 and leave the storage-deny label null.
     */
    public String eventTag = "embeded_ad";
    public String clickLabel = "click";
    public int interceptFlag;
    public boolean eventEnabled = true;
    public boolean storeAdEntry = true;
    public boolean storageDenyEventEnabled = true;
    public String storageDenyLabel;

    public DefaultDownloadEventConfig() {
    }

    /**
     * Sets only the tag and the label, storing null as given; every other field keeps its default.
     */
    public DefaultDownloadEventConfig(String eventTag, String clickLabel) {
        this.eventTag = eventTag;
        this.clickLabel = clickLabel;
    }

    @Override
    public String getEventTag() {
        return eventTag;
    }

    @Override
    public String getClickLabel() {
        return clickLabel;
    }

    @Override
    public int getInterceptFlag() {
        return interceptFlag;
    }

    @Override
    public boolean isEventEnabled() {
        return eventEnabled;
    }

    @Override
    public boolean isStoreAdEntry() {
        return storeAdEntry;
    }

    @Override
    public boolean isStorageDenyEventEnabled() {
        return storageDenyEventEnabled;
    }

    @Override
    public String getStorageDenyLabel() {
        return storageDenyLabel;
    }
}
