package com.ss.android.article.base.feature.video.cdn.data;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The CDN hosts to measure and the last measurement on one network. Play urls are ranked by the
 * rank of their host.
 */
public class SSCdnCacheItem {
    /** A measurement is trusted for 30 minutes. */
    static final long VALID_MILLIS = 30 * 60 * 1000L;
    public List<SSCdnHostItem> hostItemArrayList = new ArrayList<>();
    public boolean isTachometering;
    public boolean isSuccess;
    public String identifier;
    public long lastTachometerTime;

    /**
     * Reads the hosts from a JSON array of {"domain", "url"}; null or bad JSON gives no hosts.
     */
    public void extractFields(String json) {
        hostItemArrayList = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    SSCdnHostItem item = new SSCdnHostItem();
                    item.cdnDomain = object.optString("domain");
                    item.cdnUrl = object.optString("url");
                    hostItemArrayList.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean canSocreUrls() {
        return isSuccess && !isTachometering && !hostItemArrayList.isEmpty();
    }

    public boolean isLossEfficacy() {
        return System.currentTimeMillis() - lastTachometerTime > VALID_MILLIS;
    }

    /** The rank of the url's host, 0 when it was not measured. */
    public int scoreUrl(String url) {
        String host = Uri.parse(url).getHost();
        for (SSCdnHostItem item : hostItemArrayList) {
            if (item.cdnDomain != null && item.cdnDomain.equals(host)) {
                return item.rank;
            }
        }
        return 0;
    }

    /** What was measured, for the monitor; null when nothing was. */
    public JSONObject log() {
        if (hostItemArrayList.isEmpty()) {
            return null;
        }
        try {
            JSONArray hosts = new JSONArray();
            for (SSCdnHostItem host : hostItemArrayList) {
                JSONArray ips = new JSONArray();
                if (host.cdnIPArrayList != null) {
                    for (SSCdnIpItem ip : host.cdnIPArrayList) {
                        ips.put(new JSONObject().put("ip", ip.ipAddress).put("success", ip.isSuccess).put("cost", ip.ipCostTime));
                    }
                }
                hosts.put(new JSONObject().put("host", host.cdnDomain).put("dns_cost", host.cdnGetIPCostTime)
                        .put("rank", host.rank).put("ips", ips));
            }
            return new JSONObject().put("identifier", identifier).put("hosts", hosts);
        } catch (JSONException e) {
            return null;
        }
    }
}
