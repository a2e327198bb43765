/*
 * Holds mutable per-item state for a detail view: playback timestamps, item identity and type, a
 * list of cached items, URL info, the detail model and display flags. Callers read and write it
 * through public fields or plain accessors. The constructor seeds sentinels: -1 marks an unset
 * time, itemId or seqId, and type starts at 3. reset() returns only the model, type and itemId to
 * those starting values.
 */
package com.ss.android.ugc.detail.detail.ui;

import com.ss.android.ugc.detail.cache.model.CacheItem;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.UrlInfo;

import java.util.ArrayList;
import java.util.List;

public final class DetailBarState {

    public long endTime;

    public long lastTime;

    public long pauseTime;

    public long resumeTime;

    public long startTime;

    public long stayTime;

    public long loadTime;

    public long renderTime;

    public String category;

    public boolean consumed;

    public int count;

    public String url;

    /**
     * Created once in the constructor and never reassigned; setItems refills this same list, so a
     * reference obtained from getItems stays current.
     */
    public List<CacheItem> items;

    public boolean enabled;

    public long duration;

    public UrlInfo urlInfo;

    public UrlInfo secondaryUrlInfo;

    public long playedTime;

    public boolean isReady;

    public boolean loaded;

    public boolean hasNext;

    public int mode;

    public String title;

    public MediaItem detailModel;

    public long type;

    public long itemId;

    public boolean paused;

    public int offset;

    public int lastIndex;

    public long seqId;

    public int index;

    public boolean autoPlay;

    public boolean showCover;

    public boolean showTitle;

    public String bottomBarSource;

    public String enterFrom;

    /**
     * Timestamps that mean "not yet recorded" start at -1, while pause and resume start at 0. type
     * 3 and itemId -1 match what reset() restores.
     */
    public DetailBarState() {
        type = 3L;
        itemId = -1;
        enabled = false;
        isReady = false;
        index = 0;
        autoPlay = false;
        consumed = false;
        items = new ArrayList<>();
        loaded = false;
        startTime = -1;
        endTime = -1;
        lastTime = -1;
        pauseTime = 0;
        resumeTime = 0;
        paused = false;
        showCover = true;
        showTitle = true;
        seqId = -1;
        bottomBarSource = "detail_bottom_bar";
        enterFrom = "unknown";
    }

    public final long getDuration() {
        return duration;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setUrlInfo(UrlInfo urlInfo) {
        this.urlInfo = urlInfo;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Copies the given elements into the owned list instead of keeping the caller's list. A null
     * argument makes addAll throw a NullPointerException after the list has already been cleared.
     */
    public final void setItems(List<CacheItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final long getPlayedTime() {
        return playedTime;
    }

    public final void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void resetPlayedTime() {
        playedTime = 0;
    }

    public final void setType(long type) {
        this.type = type;
    }

    public final void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final String getUrl() {
        return url;
    }

    public final void resetConsumed() {
        consumed = false;
    }

    public final boolean isConsumed() {
        return consumed;
    }

    public final long getLastTime() {
        return lastTime;
    }

    public final boolean hasNextItem() {
        return hasNext;
    }

    /**
     * Needs all three conditions: a model is set, its group source is 3, and it carries ad data. A
     * null model yields false without calling either getter.
     */
    public final boolean hasGallery() {
        return detailModel != null && detailModel.getGroupSource() == 3 && detailModel
                .getAdData() != null;
    }

    public final int getMode() {
        return mode;
    }

    public final UrlInfo getUrlInfo() {
        return urlInfo;
    }

    public final long getType() {
        return type;
    }

    public final long getItemId() {
        return itemId;
    }

    public final MediaItem getDetailModel() {
        return detailModel;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Only type 5 counts as live, so the default type 3 from the constructor and reset() reports
     * false.
     */
    public final boolean isLive() {
        return type == 5L;
    }

    public final String getCategory() {
        return category;
    }

    /**
     * Timestamps, items, flags and counters keep their values. Afterwards hasGallery() is false
     * because detailModel is null.
     */
    public final void reset() {
        detailModel = null;
        type = 3L;
        itemId = -1;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Returns the live internal list, so changes made by the caller are visible to this object.
     */
    public final List<CacheItem> getItems() {
        return items;
    }

    public final void resetOffset() {
        offset = 0;
    }

    public final void resetLastIndex() {
        lastIndex = 0;
    }

}
