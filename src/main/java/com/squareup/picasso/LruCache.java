/*
 * Maps keys to bitmaps in access order and keeps a running total of their byte counts. set adds
 * the new bitmap's bytes, subtracts those of any bitmap it replaces, then evicts from the least
 * recently accessed end until the total fits maxSize.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Decoded bitmaps by key, bounded by their byte size.
 */
public final class LruCache {
    /**
     * The true flag orders entries by access, so get moves a key to the end; containsKey does not.
     */
    private final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<>(0, 0.75f, true);
    final int maxSize;
    private int size;

    LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Whether the key is cached.
     */
    public synchronized boolean contains(String key) {
        return map.containsKey(key);
    }

    synchronized Bitmap get(String key) {
        return map.get(key);
    }

    synchronized void set(String key, Bitmap bitmap) {
        Bitmap previous = map.put(key, bitmap);
        size += bitmap.getByteCount();
        if (previous != null) {
            size -= previous.getByteCount();
        }
        // A bitmap that by itself is larger than maxSize is evicted again right away.
        trimToSize(maxSize);
    }

    synchronized int size() {
        return size;
    }

    synchronized void trimToSize(int target) {
        Iterator<Map.Entry<String, Bitmap>> it = map.entrySet().iterator();
        while (size > target && it.hasNext()) {
            size -= it.next().getValue().getByteCount();
            it.remove();
        }
    }

    /**
     * Drops every key made from this uri, whatever its size suffix.
     */
    synchronized void clearKeyUri(String uri) {
        Iterator<Map.Entry<String, Bitmap>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Bitmap> entry = it.next();
            String key = entry.getKey();
            // Matches the plain uri key and the resized keys CacheKeys builds as the uri, a
            // newline, then the size.
            if (key.equals(uri) || key.startsWith(uri + "\n")) {
                size -= entry.getValue().getByteCount();
                it.remove();
            }
        }
    }
}
