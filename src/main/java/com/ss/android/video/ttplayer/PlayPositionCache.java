/*
 * Process-wide cache of saved play positions keyed by video id, each stored with a watermark flag;
 * every access locks on the map.
 */
package com.ss.android.video.ttplayer;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * cache
 */
public final class PlayPositionCache {

    /**
     * Access-ordered map kept to at most two entries. For example, put A, put B, get A, put C
     * leaves A and C, because B was least recently accessed and is evicted.
     */
    private static final LinkedHashMap<String, Pair<Long, Boolean>>
            positionCache = new LinkedHashMap<String, Pair<Long, Boolean>>(2, 0.75f, true);

    public static Pair<Long, Boolean> getPosition(String vid) {
        if (vid == null) return null;
        synchronized (positionCache) {
            positionCache.get(vid);
            return positionCache.get(vid);
        }
    }

    public static void putPosition(String vid, long position, boolean showWatermark) {
        // Empty ids and non-positive positions are not stored, so a position of 0 never replaces
        // an existing entry.
        if (TextUtils.isEmpty(vid) || position <= 0) return;
        synchronized (positionCache) {
            positionCache.put(vid, Pair.create(position, showWatermark));
            positionCache.get(vid);
            // drop the least recently accessed entry beyond two
            if (positionCache.size() > 2) {
                Iterator<Map.Entry<String, Pair<Long, Boolean>>> iterator = positionCache.entrySet().iterator();
                iterator.next();
                iterator.remove();
            }
        }
    }

    public static void removePosition(String vid) {
        if (vid == null) return;
        synchronized (positionCache) {
            positionCache.remove(vid);
        }
    }
}
