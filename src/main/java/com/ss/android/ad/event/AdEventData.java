/*
 * Plain mutable holder for one ad event: tag, label, log extra, ad id, timestamp and a JSON extra,
 * all filled in one call by the constructor.
 */
package com.ss.android.ad.event;

import org.json.JSONObject;

public final class AdEventData {

    public String tag;
    public String label;
    public String logExtra;
    public long adId;
    public long timestamp;
    public JSONObject extra;

    public AdEventData(String tag, String label, String logExtra, long adId, long timestamp, JSONObject extra) {
        this.tag = tag;
        this.label = label;
        this.logExtra = logExtra;
        this.adId = adId;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    /**
     * Holds the same six fields but has no constructor, so a new Snapshot starts with null strings
     * and zero numbers until they are set.
     */
    public static final class Snapshot {

        public String tag;
        public String label;
        public String logExtra;
        public long adId;
        public long timestamp;
        public JSONObject extra;
    }
}
