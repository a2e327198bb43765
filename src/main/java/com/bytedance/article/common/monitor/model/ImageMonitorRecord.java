package com.bytedance.article.common.monitor.model;

import org.json.JSONObject;

/**
 * Image requests of one scheme, host and status, merged until the next flush.
 */
public class ImageMonitorRecord {
    public String uri;
    public int status;
    public String ip;
    public long timestamp;
    public long duration;
    public int count = 1;
    public JSONObject extra;

    public ImageMonitorRecord(String uri, int status, String ip, long timestamp, long duration, JSONObject extra) {
        this.uri = uri;
        this.status = status;
        this.ip = ip;
        this.timestamp = timestamp;
        this.duration = duration;
        this.extra = extra;
    }
}
