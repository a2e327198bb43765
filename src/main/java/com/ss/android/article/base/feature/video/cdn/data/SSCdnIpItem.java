package com.ss.android.article.base.feature.video.cdn.data;

/**
 * One address of a CDN host and how fast it answered.
 */
public class SSCdnIpItem {
    public String ipHostName;
    public String ipAddress;
    public String ipCdnUrl;
    public long ipCostTime;
    public boolean isSuccess;
    public int rank;

    /** Higher is better: a failed address ranks 0, a working one by how little time it took. */
    public void setIpRank() {
        rank = isSuccess ? (int) Math.max(1L, 10000L - ipCostTime) : 0;
    }
}
