package com.squareup.picasso;

import java.io.File;
import java.io.InputStream;

/**
 * Picasso's disk cache: the process-wide DiskCache, looked up by url.
 */
public final class c {
    private static c instance;
    /** The open file cache, null until DiskCache could open it. */
    public DiskLruCache a_4;
    private final DiskCache diskCache;

    private c(DiskCache diskCache) {
        this.diskCache = diskCache;
        a_4 = diskCache.cache;
    }

    public static synchronized c a() {
        if (instance == null) {
            instance = new c(DiskCache.getInstance());
        }
        return instance;
    }

    public File a(String url) {
        return diskCache.getCacheFile(url);
    }

    File put(String url, InputStream stream) {
        File file = diskCache.put(url, stream);
        a_4 = diskCache.cache;
        return file;
    }
}
