/*
 * Reorders a media track's main and backup URLs by scores kept in an SSCdnCacheItem. Ten seconds
 * after construction, a main-looper message runs startTachometerCdnList. On wifi it launches an
 * SSCdnTachometerTask with this object as callback, and onTachometerFinish later clears the
 * in-progress flag and stores the outcome. scoreVideoInfoUrls scores each present URL through the
 * cache item, sorts by score and writes the URLs back into the track in that order. A stale cache
 * found during scoring or lookup schedules a fresh measurement instead of ranking. The cache item
 * is replaced when the network's SSID differs from the one recorded at the last measurement.
 */
package com.ss.android.article.base.feature.video.cdn.cdn;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.video.cdn.cdnOptimize.ISSCdnTachometerCallback;
import com.ss.android.article.base.feature.video.cdn.cdnOptimize.SSCdnTachometerTask;
import com.ss.android.article.base.feature.video.cdn.data.SSCdnCacheItem;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.ttvideoengine.model.MediaTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SSCdnIpConnect implements ISSCdnTachometerCallback {
    private static final String TAG = "CdnTachometer";
    private static SSCdnIpConnect instance = null;
    private Context applicationContext = null;
    private SSCdnCacheItem cacheItem = null;
    private static final int CDN_URL_TEST_START_TIME = 10000;
    private static final int CDN_URL_TEST_START = 10001;
    /**
     * Only message 10001 is acted on; it starts a measurement round on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if (msg.what == 10001) {
                SSCdnIpConnect.this.startTachometerCdnList();
            }

        }
    };

    /**
     * Returns the connected SSID on wifi and null otherwise or on any thrown exception or error.
     * On wifi it also switches wifi on if the manager reports it disabled.
     */
    private static String getNetIdentifier(Context context) {
        if (NetworkUtils.isWifi(context)) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                if (!wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(true);
                }

                return wifiManager.getConnectionInfo().getSSID();
            } catch (Exception ignored) {
            } catch (Error ignored) {
            }
        }

        return null;
    }

    public static SSCdnIpConnect inst() {
        if (instance == null) {
            synchronized (SSCdnIpConnect.class) {
                if (instance == null) {
                    instance = new SSCdnIpConnect();
                }
            }
        }

        return instance;
    }

    /**
     * Construction runs init, so the first measurement is always scheduled ten seconds after the
     * singleton is first requested.
     */
    private SSCdnIpConnect() {
        this.init();
    }

    /**
     * The hasMessages check keeps repeated stale detections from queueing more than one pending
     * measurement.
     */
    private void reSetTachometerCdnList() {
        if (!this.handler.hasMessages(10001)) {
            this.handler.sendEmptyMessageDelayed(10001, 10000L);
        }

    }

    /**
     * Sorts by rank, highest first. Collections.sort is stable, so equal ranks keep the original
     * main-then-backup order. For example, main 3 and backup1 7 put backup1 first.
     */
    private void sortList(ArrayList<SSCdnIpConnect.SortItem> list) {
        if (list != null && list.size() > 1) {
            Collections.sort(list, new Comparator<SSCdnIpConnect.SortItem>() {
                @Override
                public int compare(SSCdnIpConnect.SortItem item1, SSCdnIpConnect.SortItem item2) {
                    return item2.rank - item1.rank;
                }
            });
        }
    }

    /**
     * Ignores its argument. It returns "" when the cache item can score and is fresh. A stale
     * cache triggers a rescheduled measurement and null, and null is also returned when scoring is
     * impossible.
     */
    public String getIpUrl(String url) {
        if (this.cacheItem != null && this.cacheItem.canSocreUrls()) {
            if (this.cacheItem.isLossEfficacy()) {
                this.reSetTachometerCdnList();
            } else {
                return "";
            }
        }

        return null;
    }

    /**
     * Replaces the cache item and schedules a measurement in 10000 ms. Unlike
     * reSetTachometerCdnList, it does not check for one already pending.
     */
    public void init() {
        this.resetCacheItem();
        this.applicationContext = NewMediaApplication.getInst().getApplicationContext();
        this.handler.sendEmptyMessageDelayed(10001, 10000L);
    }

    /**
     * Ends the in-progress state so startTachometerCdnList may launch a new task, and records
     * whether the measured URL succeeded.
     */
    public void onTachometerFinish(boolean currentUrlbSucc) {
        if (this.cacheItem != null) {
            this.cacheItem.isTachometering = false;
            this.cacheItem.isSuccess = currentUrlbSucc;
        }

    }

    public void resetCacheItem() {
        this.cacheItem = new SSCdnCacheItem();
        this.cacheItem.extractFields((String) null);
    }

    /**
     * Does nothing unless the IP setting is on, the track is non-null, the device is on wifi and
     * the cache item can score. A stale cache only schedules a new measurement, leaving the track
     * untouched this call.
     */
    public void scoreVideoInfoUrls(MediaTrack mediaTrack) {
        if (ArticleAppData.getInstance().getAbSettings().isOpenVideoIpEnable()) {
            if (mediaTrack != null) {
                if (NetworkUtils.isWifi(this.applicationContext)) {
                    if (this.cacheItem != null && this.cacheItem.canSocreUrls()) {
                        if (this.cacheItem.isLossEfficacy()) {
                            this.reSetTachometerCdnList();
                        } else {
                            ArrayList listItem = new ArrayList();
                            int newItem;
                            int i;
                            int i3;
                            // URLs are collected only while they are contiguous: an empty
                            // backupUrl2 stops before backupUrl3. A track with only a main URL is
                            // never sorted or rewritten.
                            if (!TextUtils.isEmpty(mediaTrack.mainUrl)) {
                                newItem = this.cacheItem.scoreUrl(mediaTrack.mainUrl);
                                SSCdnIpConnect.SortItem firstItem = new SSCdnIpConnect.SortItem(mediaTrack.mainUrl, newItem);
                                listItem.add(firstItem);
                                if (!TextUtils.isEmpty(mediaTrack.backupUrl1)) {
                                    i = this.cacheItem.scoreUrl(mediaTrack.backupUrl1);
                                    SSCdnIpConnect.SortItem secondItem = new SSCdnIpConnect.SortItem(mediaTrack.backupUrl1, i);
                                    listItem.add(secondItem);
                                    if (!TextUtils.isEmpty(mediaTrack.backupUrl2)) {
                                        i3 = this.cacheItem.scoreUrl(mediaTrack.backupUrl2);
                                        SSCdnIpConnect.SortItem thirdItem = new SSCdnIpConnect.SortItem(mediaTrack.backupUrl2, i3);
                                        listItem.add(thirdItem);
                                        if (!TextUtils.isEmpty(mediaTrack.backupUrl3)) {
                                            i3 = this.cacheItem.scoreUrl(mediaTrack.backupUrl3);
                                            SSCdnIpConnect.SortItem fourthItem = new SSCdnIpConnect.SortItem(mediaTrack.backupUrl3, i3);
                                            listItem.add(fourthItem);
                                            // With four scored URLs, e.g. ranks 2, 9, 5, 1, the
                                            // track becomes backup1, backup2, main, backup3 in the
                                            // four slots.
                                            this.sortList(listItem);
                                            mediaTrack.mainUrl = ((SSCdnIpConnect.SortItem) listItem.get(0)).url;
                                            mediaTrack.backupUrl1 = ((SSCdnIpConnect.SortItem) listItem.get(1)).url;
                                            mediaTrack.backupUrl2 = ((SSCdnIpConnect.SortItem) listItem.get(2)).url;
                                            mediaTrack.backupUrl3 = ((SSCdnIpConnect.SortItem) listItem.get(3)).url;
                                        } else {
                                            this.sortList(listItem);
                                            mediaTrack.mainUrl = ((SSCdnIpConnect.SortItem) listItem.get(0)).url;
                                            mediaTrack.backupUrl1 = ((SSCdnIpConnect.SortItem) listItem.get(1)).url;
                                            mediaTrack.backupUrl2 = ((SSCdnIpConnect.SortItem) listItem.get(2)).url;
                                        }
                                    } else {
                                        this.sortList(listItem);
                                        mediaTrack.mainUrl = ((SSCdnIpConnect.SortItem) listItem.get(0)).url;
                                        mediaTrack.backupUrl1 = ((SSCdnIpConnect.SortItem) listItem.get(1)).url;
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Skipped entirely while a task is running, because isTachometering stays true until
     * onTachometerFinish.
     */
    public void startTachometerCdnList() {
        if (this.cacheItem != null) {
            if (!this.cacheItem.isTachometering) {
                Logger.d("CdnTachometer", "startTachometerCdnList()");
                long currentTime = System.currentTimeMillis();
                String identifier = getNetIdentifier(this.applicationContext);
                boolean cacheExpired = false;
                // The cache is reset only when both the stored and current SSIDs are known and
                // differ; a null on either side keeps the old data.
                if (this.cacheItem.identifier != null && identifier != null && !this.cacheItem.identifier.equals(identifier)) {
                    this.resetCacheItem();
                    cacheExpired = true;
                }

                if (NetworkUtils.isWifi(this.applicationContext)) {
                    // Measures when the cache was just reset, has never been measured (time 0), or
                    // has gone stale; otherwise a fresh result is kept.
                    if (cacheExpired || this.cacheItem.lastTachometerTime == 0L || this.cacheItem.isLossEfficacy()) {
                        this.cacheItem.lastTachometerTime = currentTime;
                        this.cacheItem.identifier = identifier;
                        // Time, SSID and the busy flag are set before the task starts, so a second
                        // call made meanwhile returns early.
                        this.cacheItem.isTachometering = true;
                        (new SSCdnTachometerTask(this, this.cacheItem)).execute(new SSCdnCacheItem[0]);
                    }
                }
            }
        }
    }

    /**
     * Pairs a URL with its score from the cache item so the list can be sorted and written back in
     * order.
     */
    static class SortItem {
        public String url;
        public int rank;

        public SortItem(String url, int rank) {
            this.url = url;
            this.rank = rank;
        }
    }
}
