package com.ralvotix.proxyserver;

import android.content.Context;

import com.ralvotix.proxyserver.cache.DiskCache;
import com.ralvotix.proxyserver.metadata.MetadataStore;

import okhttp3.OkHttpClient;

/**
 * The proxy's one HTTP client, and the set-up that hands the disk cache and its metadata to the
 * proxy server and the preloader.
 */
public final class HttpClientProvider {
    private static volatile OkHttpClient client;

    private HttpClientProvider() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }

    public static void init(DiskCache cache, Context context) {
        MetadataStore metadataStore = new MetadataStore(context.getApplicationContext());
        ProxyServer server = ProxyServer.getInstance();
        server.storage = cache;
        server.cache = metadataStore;
        Preloader preloader = Preloader.getInstance();
        preloader.cache = cache;
        preloader.metadataStore = metadataStore;
        preloader.httpClient = server.httpClient;
    }
}
