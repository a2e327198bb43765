package com.ss.android.ad.splash.core.track;

/**
 * A track url waiting in the trackurl table, with the tries it has left.
 */
public final class TrackUrl {

    public String id;
    public String url;
    public boolean replaceholder;
    public int retry;

    public TrackUrl(String id, String url, boolean replaceholder, int retry) {
        this.id = id;
        this.url = url;
        this.replaceholder = replaceholder;
        this.retry = retry;
    }
}
