/*
 * Keeps one file per key in a single directory and counts how many tasks hold each key open.
 * openCache raises the count and touches the file's modified time. closeCache lowers the count,
 * then trims. trimToSize deletes files oldest first by modified time until the folder's total is
 * at most maxSize, skipping any key that is still open. Count changes and trims all run under the
 * instance lock.
 */
package com.ralvotix.proxyserver.cache;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * The proxy's files in one folder, trimmed to maxSize bytes by dropping the least recently used
 * files that no task holds open.
 */
public class DiskCache implements CacheStorage {
    /**
     * The byte limit each trim reads; 104857600 is 100 MiB. A new value takes effect on the next
     * closeCache or trimToSize call.
     */
    public volatile long maxSize = 104857600L;
    private final File dir;
    private final Map<String, Integer> openCounts = new HashMap<>();

    public DiskCache(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create cache dir " + dir);
        }
        this.dir = dir;
    }

    @Override
    public synchronized void openCache(String key) {
        Integer count = openCounts.get(key);
        openCounts.put(key, count == null ? 1 : count + 1);
        File file = getCacheFile(key);
        if (file.exists()) {
            // Touching the file makes it the newest, so once it is closed it is among the last to
            // be trimmed.
            file.setLastModified(System.currentTimeMillis());
        }
    }

    @Override
    public void closeCache(String key) {
        synchronized (this) {
            Integer count = openCounts.get(key);
            // A count of one, or no entry at all, removes the key, which makes its file eligible
            // for trimming.
            if (count == null || count <= 1) {
                openCounts.remove(key);
            } else {
                openCounts.put(key, count - 1);
            }
        }
        trimToSize();
    }

    @Override
    public File getCacheFile(String key) {
        return new File(dir, key);
    }

    /**
     * The key's file, or null when nothing is cached for it.
     */
    public File getFile(String key) {
        File file = getCacheFile(key);
        return file.exists() ? file : null;
    }

    public synchronized void trimToSize() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        // Modified times are read once up front, so the sort order stays fixed even if a file is
        // touched while sorting.
        final Map<File, Long> times = new HashMap<>();
        for (File file : files) {
            total += file.length();
            times.put(file, file.lastModified());
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(times.get(a), times.get(b));
            }
        });
        for (File file : files) {
            if (total <= maxSize) {
                break;
            }
            if (!openCounts.containsKey(file.getName())) {
                long length = file.length();
                if (file.delete()) {
                    total -= length;
                }
            }
        }
    }
}
