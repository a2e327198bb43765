/*
 * Process-wide singleton for preloading, created lazily. Its cache, metadata store and client are
 * filled by HttpClientProvider.init before use. It keeps a map of running CacheEntry tasks, each
 * removed by taskCallback when it ends, and a two-thread pool to run them.
 */
package com.ralvotix.proxyserver;

import com.ralvotix.proxyserver.cache.DiskCache;
import com.ralvotix.proxyserver.metadata.MetadataStore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the first preloadSize bytes of videos into the proxy's cache ahead of playing, one
 * running task a key.
 */
public final class Preloader {
    private static volatile Preloader instance;
    /**
     * 512000 bytes, 500 KiB.
     */
    public volatile int preloadSize = 512000;
    public volatile DiskCache cache;
    public volatile MetadataStore metadataStore;
    public volatile okhttp3.OkHttpClient httpClient;
    /**
     * A plain HashMap; guard every access with synchronized(runningTasks), as taskCallback does.
     */
    public final Map<String, CacheEntry> runningTasks = new HashMap<>();
    /**
     * At most two preloads download at once, on daemon threads named by NamedThreadFactory.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2, new NamedThreadFactory());
    public final CacheEntry.Callback taskCallback = new CacheEntry.Callback() {
        @Override
        public void onFinished(CacheEntry entry) {
            synchronized (runningTasks) {
                // Removal goes by value because the callback only has the entry, and it drops the
                // first mapping that holds it.
                runningTasks.values().remove(entry);
            }
        }
    };

    private Preloader() {
    }

    public static Preloader getInstance() {
        if (instance == null) {
            synchronized (Preloader.class) {
                if (instance == null) {
                    instance = new Preloader();
                }
            }
        }
        return instance;
    }
}
