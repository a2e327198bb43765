package com.squareup.picasso;

import java.io.File;
import java.io.InputStream;

/**
 * Picasso's disk cache: the process-wide DiskCache, looked up by url.
 */
public final class PicassoDiskCache {
    private static PicassoDiskCache instance;
    /** The open file cache, null until DiskCache could open it. */
    public DiskLruCache fileCache;
    private final DiskCache diskCache;

    private PicassoDiskCache(DiskCache diskCache) {
        this.diskCache = diskCache;
        fileCache = diskCache.cache;
    }

    public static synchronized PicassoDiskCache getInstance() {
        if (instance == null) {
            instance = new PicassoDiskCache(DiskCache.getInstance());
        }
        return instance;
    }

    public File getCacheFile(String url) {
        return diskCache.getCacheFile(url);
    }

    File put(String url, InputStream stream) {
        File file = diskCache.put(url, stream);
        fileCache = diskCache.cache;
        return file;
    }
}
