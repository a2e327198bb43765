package com.ss.android.article.base.feature.video.cdn.data;

import java.util.List;

/**
 * A CDN host, the url probed on it, and its measured addresses.
 */
public class SSCdnHostItem {
    public String cdnDomain;
    public String cdnUrl;
    public List<SSCdnIpItem> cdnIPArrayList;
    public long cdnGetIPCostTime;
    public int rank;

    /** The host ranks as its best address. */
    public void setHostRank() {
        rank = 0;
        if (cdnIPArrayList != null) {
            for (SSCdnIpItem item : cdnIPArrayList) {
                rank = Math.max(rank, item.rank);
            }
        }
    }
}
