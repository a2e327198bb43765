package com.ss.android.download.api.model;

import org.json.JSONObject;

import java.util.List;

/**
 * One event of the download SDK, for the host's event logger.
 */
public final class DownloadEventModel {

    public String category;
    public String tag;
    public String label;
    public boolean isAd;
    public long adId;
    public long extValue;
    public String logExtra;
    public int adEventType;
    public List<String> trackData;
    public JSONObject extJson = new JSONObject();
}
