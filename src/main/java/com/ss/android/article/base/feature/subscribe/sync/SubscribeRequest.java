/*
 * Carries one subscription sync request: parameters fixed at construction, plus mutable fields
 * filled in while it is served, such as items, response version, result code and whether data came
 * from cache.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;

import java.util.ArrayList;
import java.util.List;

final class SubscribeRequest {
    final int requestId;
    final int requestType;
    String version;
    final boolean loadCache;
    boolean loadNetwork = true;
    final boolean hasTipNew;
    List<EntryDedupItem> items = new ArrayList<>();
    String responseVersion;
    boolean tipNew;
    boolean refresh;
    int resultCode;
    boolean fromCache;

    SubscribeRequest(int requestId, int requestType, String version, boolean loadCache, boolean hasTipNew) {
        this.requestId = requestId;
        this.requestType = requestType;
        this.version = version;
        this.loadCache = loadCache;
        this.hasTipNew = hasTipNew;
    }

    /**
     * Copies only the request parameters and loadNetwork; result fields start fresh, with items a
     * new empty list.
     */
    SubscribeRequest(SubscribeRequest other) {
        this(other.requestId, other.requestType, other.version, other.loadCache, other.hasTipNew);
        this.loadNetwork = other.loadNetwork;
    }
}
