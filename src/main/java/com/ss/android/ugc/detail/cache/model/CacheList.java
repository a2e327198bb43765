/*
 * A mutable wrapper around a list of cache items, passed as one batch to the cache's applyResult.
 */
package com.ss.android.ugc.detail.cache.model;

import java.util.List;

public final class CacheList {
    public List<CacheItem> items;

    public final List<CacheItem> getItems() {
        return this.items;
    }

    public final void setItems(List<CacheItem> list) {
        this.items = list;
    }
}
