/*
 * Pairs an ad id and a log extra with a list of track URLs, plus mutable sent and error fields for
 * recording the outcome.
 */
package com.ss.android.ad.event;

import java.util.List;

public final class TrackInfo {

    public final long adId;
    public final String logExtra;
    public final List<String> urls;
    public String errorMessage;
    public boolean sent = false;

    public TrackInfo(long adId, String logExtra, List<String> urls) {
        this.adId = adId;
        this.logExtra = logExtra;
        this.urls = urls;
    }

    public final long getId() {
        return adId;
    }

    /**
     * Returns the log extra, not an entry from urls.
     */
    public final String getUrl() {
        return logExtra;
    }

    /**
     * Only positive ids count; 0 and negative ids are invalid.
     */
    public final boolean isValid() {
        return adId > 0;
    }
}
