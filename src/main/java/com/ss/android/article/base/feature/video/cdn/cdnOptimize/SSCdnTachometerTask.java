/*
 * Probes CDN hosts in the background. For each host in the cache item given to the constructor, it
 * resolves the domain to all its IPs and times the lookup. SSCdnTachometerUtil then times a
 * request through each IP, and the IPs and the host are ranked. Results are written back into the
 * shared host and IP items. The callback and the monitor log read them only once onPostExecute
 * runs on the main thread. The callback is held weakly, so a listener that has already been
 * collected is simply not told.
 */
package com.ss.android.article.base.feature.video.cdn.cdnOptimize;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.video.cdn.data.SSCdnCacheItem;
import com.ss.android.article.base.feature.video.cdn.data.SSCdnHostItem;
import com.ss.android.article.base.feature.video.cdn.data.SSCdnIpItem;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * CDN测速任务
 */
public class SSCdnTachometerTask extends AsyncTask<SSCdnCacheItem, Integer, Boolean> {
    private static final String TAG = "CdnTachometer";

    private static final String TYPE_VIDEO_CDN = "video_cdn";

    /**
     * Held weakly so the running task does not keep the listener alive; onPostExecute checks for
     * null before calling it.
     */
    private WeakReference<ISSCdnTachometerCallback> weakRefCdnTachometer = null;

    private SSCdnCacheItem mCdnCacheItem = null;

    public SSCdnTachometerTask(ISSCdnTachometerCallback tachometerInterface, SSCdnCacheItem cdnCacheItem) {
        weakRefCdnTachometer = new WeakReference<ISSCdnTachometerCallback>(tachometerInterface);
        mCdnCacheItem = cdnCacheItem;
    }

    @Override
    protected Boolean doInBackground(SSCdnCacheItem... ssCdnCacheItems) {
        // With no item or an empty host list the task returns false, which also skips the monitor
        // report in onPostExecute.
        if (null == mCdnCacheItem || null == mCdnCacheItem.hostItemArrayList ||
                mCdnCacheItem.hostItemArrayList.size() == 0) {
            return false;
        }
        for (SSCdnHostItem hostItem : mCdnCacheItem.hostItemArrayList) {
            if (TextUtils.isEmpty(hostItem.cdnDomain)) {
                continue;
            }
            Logger.d(TAG, "host: " + hostItem.cdnDomain);
            // A fresh list per host replaces earlier results; if the lookup below fails, the host
            // keeps this empty list and is still ranked.
            hostItem.cdnIPArrayList = new ArrayList<SSCdnIpItem>();

            //得到IP列表
            try {
                long startTime = System.currentTimeMillis();
                InetAddress[] inetAddresses = InetAddress.getAllByName(hostItem.cdnDomain);
                // Measures name resolution only; it is left unset when getAllByName throws.
                hostItem.cdnGetIPCostTime = System.currentTimeMillis() - startTime;

                //对每个IP测速
                if (null != inetAddresses) {
                    for (InetAddress inetAddress : inetAddresses) {
                        SSCdnIpItem ipItem = new SSCdnIpItem();
                        ipItem.ipHostName = hostItem.cdnDomain;
                        ipItem.ipAddress = inetAddress.getHostAddress();
                        ipItem.ipCdnUrl = hostItem.cdnUrl;
                        SSCdnTachometerUtil.fetchVideoResponseData(ipItem);
                        StringBuilder builder = new StringBuilder("  ");
                        builder.append(ipItem.ipAddress).append(" : ").append(ipItem.ipCostTime);
                        // Ranked after the probe, so isSuccess and ipCostTime are already filled
                        // in when the rank is computed.
                        ipItem.setIpRank();
                        hostItem.cdnIPArrayList.add(ipItem);
                    }
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

            hostItem.setHostRank();
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (null != weakRefCdnTachometer && null != weakRefCdnTachometer.get()) {
            weakRefCdnTachometer.get().onTachometerFinish(aBoolean);
        }

        // The cache item's log is sent only after a true result, meaning at least one host was
        // present to probe.
        if (aBoolean && mCdnCacheItem != null && mCdnCacheItem.log() != null) {
            MonitorReporter.reportLog(TYPE_VIDEO_CDN, mCdnCacheItem.log());
        }
    }
}
