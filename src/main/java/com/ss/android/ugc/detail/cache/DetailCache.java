/*
 * A process-wide cache of detail feed items, grouped by a long key. Each key has an ordered item
 * list that grows page by page and a map from media id to item for lookup. applyResult fills the
 * list and applyList fills the map; the load-more callbacks call them in that order for each
 * batch. Observers are registered per key and get a task posted to the main thread whenever
 * applyResult adds items.
 */
package com.ss.android.ugc.detail.cache;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.ss.android.ugc.detail.cache.model.CacheItem;
import com.ss.android.ugc.detail.cache.model.CacheList;
import com.ss.android.ugc.detail.detail.model.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DetailCache {
    private static DetailCache instance = null;
    public Map<Long, List<CacheItem>> itemLists = new HashMap();
    public Map<Long, Map<Long, CacheItem>> itemMaps = new HashMap();
    Map<Long, List<LeakCanaryCallback>> observers = new HashMap();
    /**
     * Bound to the main looper, so observer notification runs on the UI thread whatever thread
     * applied the result.
     */
    private Handler mainHandler;

    /**
     * Lazily creates the single instance under a class lock, so concurrent first calls get the
     * same object.
     */
    public static synchronized DetailCache getInstance() {
        DetailCache detailCache;
        synchronized (DetailCache.class) {
            if (instance == null) {
                instance = new DetailCache();
            }
            detailCache = instance;
        }
        return detailCache;
    }

    private DetailCache() {
        new HashMap();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * True only when the key maps to a non-null index, so callers can dereference it directly.
     */
    private boolean hasItemMap(long key) {
        if (this.itemMaps.containsKey(Long.valueOf(key)) && this.itemMaps.get(Long.valueOf(key)) != null) {
            return true;
        }
        return false;
    }

    /**
     * Guarantees a non-null list for the key, then delegates to ensureItemMap so both structures
     * exist before either is written.
     */
    private void ensureItemList(long key) {
        if (!this.itemLists.containsKey(Long.valueOf(key)) || this.itemLists.get(Long.valueOf(key)) == null) {
            this.itemLists.put(Long.valueOf(key), new ArrayList());
        }
        ensureItemMap(key);
    }

    /**
     * Returns null when the key has no index or the media id is not in it.
     */
    public final CacheItem getItem(long key, long mediaId) {
        if (!hasItemMap(key)) {
            return null;
        }
        return this.itemMaps.get(Long.valueOf(key)).get(Long.valueOf(mediaId));
    }

    /**
     * Empties only the id index; the ordered list for the key is left as it is.
     */
    public final void clearItems(long key) {
        if (hasItemMap(key)) {
            this.itemMaps.get(Long.valueOf(key)).clear();
        }
    }

    /**
     * Null callbacks are ignored, and a callback already present by equals is not added twice; the
     * per-key list is created on first use.
     */
    public final void addObserver(long key, LeakCanaryCallback leakCanaryCallback) {
        if (leakCanaryCallback != null) {
            List list = this.observers.get(Long.valueOf(key));
            if (list == null) {
                list = new ArrayList();
                this.observers.put(Long.valueOf(key), list);
            }
            if (!list.contains(leakCanaryCallback)) {
                list.add(leakCanaryCallback);
            }
        }
    }

    /**
     * Does nothing for a null callback or a key with no observer list.
     */
    public final void removeObserver(long key, LeakCanaryCallback leakCanaryCallback) {
        if (leakCanaryCallback != null) {
            List list = this.observers.get(Long.valueOf(key));
            if (list != null) {
                list.remove(leakCanaryCallback);
            }
        }
    }

    public final void ensureItemMap(long key) {
        if (!this.itemMaps.containsKey(Long.valueOf(key)) || this.itemLists.get(Long.valueOf(key)) == null) {
            this.itemMaps.put(Long.valueOf(key), new HashMap());
        }
    }

    /**
     * Ignores a null list. With clear true, the key's id index is emptied first while the ordered
     * list is untouched. Items of any other type are skipped, and a repeated media id overwrites
     * the earlier entry.
     */
    public final void applyList(long key, List<CacheItem> list, boolean clear) {
        if (list != null) {
            ensureItemList(key);
            if (clear) {
                this.itemMaps.get(Long.valueOf(key)).clear();
            }
            for (int i = 0; i < list.size(); i++) {
                CacheItem item = list.get(i);
                switch (item.type) {
                    // video items are indexed by their media id
                    case 3:
                        this.itemMaps.get(Long.valueOf(key)).put(Long.valueOf(((MediaItem) item.data).getMediaId()), item);
                        break;
                }
            }
        }
    }

    /**
     * Null items do nothing. An empty batch only ensures the structures exist, and it neither
     * clears nor notifies. With clear true, the old list is replaced by this batch; otherwise the
     * batch is appended. Each non-empty batch posts one notification task for the key.
     */
    public final void applyResult(long key, CacheList cacheList, boolean clear) {
        if (cacheList.items != null) {
            ensureItemList(key);
            if (cacheList.items.size() > 0) {
                if (clear) {
                    this.itemLists.get(Long.valueOf(key)).clear();
                }
                this.itemLists.get(Long.valueOf(key)).addAll(cacheList.items);
                this.itemLists.get(Long.valueOf(key)).size();
                cacheList.items.size();
                if (this.observers != null) {
                    this.mainHandler.post(new NotifyObserversTask(this, key));
                }
            }
        }
    }
}
