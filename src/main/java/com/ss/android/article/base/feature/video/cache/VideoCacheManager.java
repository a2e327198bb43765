/*
 * Singleton facade over LiteProxy.inst(). Every method forwards directly except proxyUrl, which
 * has its own fallback.
 */
package com.ss.android.article.base.feature.video.cache;

import android.content.Context;

import com.bytedance.common.plugin.faces.LiteProxy;
import com.bytedance.common.plugin.interfaces.videocache.IReportCallback;
import com.bytedance.common.plugin.interfaces.videocache.IVideoCache;

public class VideoCacheManager implements IVideoCache {
    private static VideoCacheManager instance = null;

    public static VideoCacheManager inst() {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager();
                }
            }
        }

        return instance;
    }

    public void cancelPreDownload() {
        LiteProxy.inst().cancelPreDownload();
    }

    public void clearCache() {
        LiteProxy.inst().clearCache();
    }

    public void preDownload(String videoId, String... params) {
        LiteProxy.inst().preDownload(videoId, params);
    }

    public void preLoad(int preloadSize, String videoKey, String... urlArr) {
        LiteProxy.inst().preLoad(preloadSize, videoKey, urlArr);
    }

    public String proxyUrl(String videoId, String... url) {
        if (LiteProxy.inst().isPluginInstalled()) {
            return LiteProxy.inst().proxyUrl(videoId, url);
        } else {
            // Without the plugin, the first given URL is returned unproxied. An empty string is
            // returned when none is given.
            return url != null && url.length > 0 ? url[0] : "";
        }
    }

    public void startProxyServer(Context context, IReportCallback callback) {
        LiteProxy.inst().startProxyServer(context, callback);
    }
}
