package com.ralvotix.proxyserver.cache;

import java.io.File;

/**
 * Where the proxy keeps each video's bytes, one file a cache key. A key is open while a task
 * reads or writes its file, and an open file is never trimmed away.
 */
public interface CacheStorage {
    void openCache(String key);

    void closeCache(String key);

    File getCacheFile(String key);
}
