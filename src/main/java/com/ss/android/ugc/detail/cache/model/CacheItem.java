/*
 * A cache entry: an untyped payload plus a type code, where 3 marks a video.
 */
package com.ss.android.ugc.detail.cache.model;

public final class CacheItem {
    public Object data;
    public int type;

    public final void markAsVideo() {
        this.type = 3;
    }

    public final void setData(Object obj) {
        this.data = obj;
    }
}
