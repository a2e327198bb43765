/*
 * Reads and updates media entries held in the shared detail cache, keyed by item id and media id.
 * getMedia and getMediaList turn cache entries into media items. upsertMedia merges fresh data
 * into a cached entry or inserts a new one, and increaseCommentCount bumps a cached counter in
 * place. Instance methods look up per-item records in a map owned by the singleton.
 */
package com.ss.android.ugc.detail.detail;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.ugc.detail.cache.DetailCache;
import com.ss.android.ugc.detail.cache.model.CacheItem;
import com.ss.android.ugc.detail.detail.model.ItemStatistics;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.ugc.DiggResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DetailManager {
    private static DetailManager instance;

    private Map<Long, DBHelper.ItemRecord> holderMap = new HashMap<>();

    private DetailManager() {
    }

    public static DetailManager getInstance() {
        if (instance == null) {
            instance = new DetailManager();
        }
        return instance;
    }

    public static MediaItem getMedia(long itemId, long mediaId) {
        CacheItem cacheItem = DetailCache.getInstance().getItem(itemId, mediaId);
        if (cacheItem != null) {
            try {
                // A failed cast is logged and the method falls through to return null, the same
                // result as a missing entry.
                return (MediaItem) cacheItem.data;
            } catch (Throwable err) {
                Logger.e("DetailManager", "getMedia error. ", err);
            }
        }
        return null;
    }

    public static List<MediaItem> getMediaList(List<CacheItem> items) {
        // A null list gives null, while an empty list or one with no type-3 entries gives an empty
        // list.
        if (items == null) {
            return null;
        }
        List<MediaItem> mediaList = new ArrayList<>();
        for (CacheItem item : items) {
            if (item.type == 3) {
                mediaList.add((MediaItem) item.data);
            }
        }
        return mediaList;
    }

    public static void resetCommentCounts(long itemId, DiggResult viewUpdateCallback) {
        if (viewUpdateCallback == null) {
            return;
        }
        CacheItem cacheItem = DetailCache.getInstance().getItem(itemId, 0L);
        if (cacheItem == null || cacheItem.data == null) {
            return;
        }
        MediaItem mediaItem = (MediaItem) cacheItem.data;
        ItemStatistics s = mediaItem.stats;
        if (s == null) {
            s = new ItemStatistics();
        }
        s.commentCount = 0;
        mediaItem.getUserDigg();
    }

    public static void upsertMedia(long itemId, MediaItem item) {
        if (item == null) {
            return;
        }
        MediaItem cacheMedia;
        CacheItem cacheItem = DetailCache.getInstance().getItem(itemId, item.getMediaId());
        if (cacheItem != null) {
            cacheMedia = (MediaItem) cacheItem.data;
            // Merge rules: video is replaced only by a non-null value, cover and ugc entity are
            // copied as they are, null included, and the comment count follows the new data while
            // digg, play and share counts never go down. Example: cached digg 10 and new digg 7
            // keep 10, while cached comments 5 and new comments 3 become 3.
            if (item != null && item.getMediaId() == cacheMedia.getMediaId()) {
                if (item.video != null) {
                    cacheMedia.video = item.video;
                }
                cacheMedia.coverInfo = item.coverInfo;
                cacheMedia.ugcEntity = item.ugcEntity;
                if (item.stats != null) {
                    if (cacheMedia.stats == null) {
                        // With no cached statistics, the new object is adopted whole rather than
                        // copied field by field.
                        cacheMedia.stats = item.stats;
                    } else {
                        cacheMedia.stats.commentCount = item.stats.commentCount;
                        cacheMedia.stats.diggCount = Math.max(item.stats.diggCount,
                                cacheMedia.stats.diggCount);
                        cacheMedia.stats.playCount = Math.max(item.stats.playCount,
                                cacheMedia.stats.playCount);
                        cacheMedia.stats.shareCount = Math.max(item.stats.shareCount,
                                cacheMedia.stats.shareCount);
                    }
                }
            }
        } else {
            CacheItem cItem = new CacheItem();
            cItem.type = 3;
            cItem.data = item;
            DetailCache detailCache = DetailCache.getInstance();
            long mediaId = item.getMediaId();
            // Creates the per-item map if needed, so the get calls below can dereference it.
            detailCache.ensureItemMap(itemId);
            // only add when no entry for this media exists yet
            if (!detailCache.itemMaps.get(itemId).containsKey(mediaId)
                    || detailCache.itemMaps.get(itemId).get(mediaId) == null) {
                detailCache.itemMaps.get(itemId).put(mediaId, cItem);
            }
        }
    }

    public static void increaseCommentCount(long itemId, long mediaId) {
        CacheItem cacheItem = DetailCache.getInstance().getItem(itemId, mediaId);
        if (cacheItem != null && cacheItem.data != null) {
            MediaItem mediaItem = (MediaItem) cacheItem.data;
            ItemStatistics s = mediaItem.stats;
            if (s == null) {
                s = new ItemStatistics();
                // Attaching the new statistics to the item makes the increment stick, so a first
                // call on an item without statistics leaves its comment count at 1.
                mediaItem.stats = s;
            }
            s.commentCount++;
        }
    }


    public final String getItemTitle(long itemId) {
        DBHelper.ItemRecord holder = holderMap.get(itemId);
        // Returns null when no record is stored for the item id.
        return holder == null ? null : holder.key;
    }

    public final DBHelper.ItemRecord getHolder(long itemId) {
        return holderMap.get(itemId);
    }

}
