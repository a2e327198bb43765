/*
 * Warms the proxy cache for a video before it is played. On 4G or Wi-Fi it builds the play URLs
 * and derives a cache key from the video's uri. Unless a preload for that key is already running
 * or enough is already cached, it registers a CacheEntry with the Preloader and runs it on the
 * Preloader's executor. VideoPlayerManager.preload submits this task to a single-thread executor.
 */
package com.ss.android.ugc.detail.video;

import android.text.TextUtils;

import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ralvotix.proxyserver.CacheEntry;
import com.ralvotix.proxyserver.Preloader;
import com.ralvotix.proxyserver.ProxyLog;
import com.ralvotix.proxyserver.util.IoUtils;
import com.ralvotix.proxyserver.util.KeyGenerator;

import java.io.File;
import java.util.List;
import java.util.Map;

final class PreloadTask implements Runnable {
    private MediaItem model;
    private boolean preloadOnlyOnGoodNetwork;
    private VideoPlayerManager manager;

    PreloadTask(VideoPlayerManager vm, MediaItem model) {
        this.manager = vm;
        boolean onlyOnGoodNetwork = true;
        // Always true here, so preloading is skipped on any network other than 4G and Wi-Fi.
        this.preloadOnlyOnGoodNetwork = onlyOnGoodNetwork;
        this.model = model;
    }

    @Override
    public final void run() {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(AbsApplication.getInst().getContext());
        // Example: on a 3G connection this branch is empty and run returns without doing any work.
        if (this.preloadOnlyOnGoodNetwork && networkType != NetworkUtils.NetworkType.MOBILE_4G && !NetworkUtils.isWifi(AbsApplication.getInst().getContext())) {
        } else {
            // model.video must be non-null here; VideoPlayerManager.preload checks that before
            // submitting.
            List<String> urlList = this.model.video.urlList;
            TiktokPlayerThread thread = this.manager.playerThread;
            String[] urls = TiktokPlayerThread.toPlayUrls(urlList);
            try {
                String TAG = VideoPlayerManager.TAG;
                StringBuilder logBuilder = new StringBuilder("preload:");
                logBuilder.append(this.model.getVideoTitle());
                Preloader preloader = Preloader.getInstance();
                String uri = this.model.video.uri;
                if (preloader.cache != null && preloader.httpClient != null && !TextUtils.isEmpty(uri) && urls != null && urls.length > 0) {
                    String key = KeyGenerator.generateKey(uri);
                    Map<String, CacheEntry> runningTasks = preloader.runningTasks;
                    synchronized (runningTasks) {
                        // a preload for this key is already running
                        if (preloader.runningTasks.containsKey(key)) {
                            return;
                        }
                    }
                    File file = preloader.cache.getFile(key);
                    // Preloads only when the cached file is missing or shorter than preloadSize.
                    // With the 512000 set by initProxy, a 300000-byte file is extended and a
                    // 600000-byte one is left alone.
                    if (file == null || file.length() < preloader.preloadSize) {
                        String tag = "TAG_PROXY_Preloader" + key;
                        ProxyLog.logStart(tag);
                        ProxyLog.logStatus(tag, 1);
                        CacheEntry entry = new CacheEntry(preloader.httpClient, key, tag, IoUtils.toUrlList(urls), preloader.cache,
                                preloader.metadataStore, preloader.preloadSize, preloader.taskCallback);
                        synchronized (preloader.runningTasks) {
                            // Registering the key makes later tasks for the same video return at
                            // the running check above.
                            preloader.runningTasks.put(key, entry);
                        }
                        preloader.executor.execute(entry);
                    }
                }
            } catch (Exception e) {
            }

        }
    }
}
