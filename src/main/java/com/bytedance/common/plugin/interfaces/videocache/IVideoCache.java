package com.bytedance.common.plugin.interfaces.videocache;

import android.content.Context;

/**
 * The local video caching proxy of the lite plugin.
 */
public interface IVideoCache {
    void startProxyServer(Context context, IReportCallback reportCallback);

    String proxyUrl(String url, String... hosts);

    void clearCache();

    void cancelPreDownload();

    void preDownload(String url, String... moreUrl);

    void preLoad(int type, String url, String... args);
}
