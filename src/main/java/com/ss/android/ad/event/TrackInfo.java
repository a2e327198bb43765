package com.ss.android.ad.event;

import java.util.List;

public final class TrackInfo {

    public final long id;
    public final String url;
    public final List<String> urls;
    public String errorMessage;
    /**
     * Starts false for every new instance.
     */
    public boolean sent = false;

    public TrackInfo(long id, String url, List<String> urls) {
        this.id = id;
        this.url = url;
        this.urls = urls;
    }

    public final long getId() {
        return id;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Only a positive id counts as valid; 0 and negative ids do not.
     */
    public final boolean isValid() {
        return id > 0;
    }
}
