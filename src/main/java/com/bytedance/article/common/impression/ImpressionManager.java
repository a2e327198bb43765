/*
 * Tracks how long list items and web-reported entries stay visible and packs the gathered
 * durations into report objects whose final shape a subclass supplies through packGroup. A view is
 * bound to an ImpressionItem under an ImpressionGroup. Each item gets one ImpressionRecord that
 * does the timing, each group keeps an ordered item list, and a per-group LRU remembers recently
 * bound items. Web impressions arrive as JSON, are parsed into cached groups and items, and start
 * or stop their records directly. pauseImpressions and resumeImpressions reach every bound view
 * and every visible web record, and packAndClearImpressions drains sessions while keeping items
 * still being timed or recently bound.
 */
package com.bytedance.article.common.impression;

import android.annotation.TargetApi;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is whatever packGroup builds from one group and its JSON array of item entries; a pack returns
 * a list of these, one per group that produced at least one entry.
 */
public abstract class ImpressionManager<T> {
    /**
     * Weak keys let bound views be garbage-collected without any unbind call; values are always
     * null, so the map acts as a set that pause and resume iterate.
     */
    WeakHashMap<ImpressionView, Object> mImpressionViews;
    private static final Object sObject = new Object();
    /**
     * Both defaults are shared by every manager instance and are created lazily on the first event
     * binding; reset() leaves them in place.
     */
    private static ImpressionGroup sDefaultGroup;
    private static ImpressionItem sDefaultItem;
    private WeakHashMap<ImpressionItem, JSONObject> mBusinessExtras;
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;
    private DataSetObserver mDataSetObserver;
    /**
     * Items per group in first-bind order, without duplicates; packItem walks only this list, so
     * an item absent from it is never reported or cleared.
     */
    private Map<ImpressionGroup, List<ImpressionItem>> mGroupImpressions = new HashMap();
    /**
     * Items bound most recently in each group, each cache created with the constructor's
     * maxItemCount; a snapshot of it decides which items survive a clearing pack.
     */
    private Map<ImpressionGroup, ImpressionLruCache<ImpressionItem>> mCurrentScreenItems = new HashMap<>();
    /**
     * One timing record per item; bindImpression and onWebImpression both reuse an existing
     * record, so an item keeps its session across rebinding.
     */
    private Map<ImpressionItem, ImpressionRecord> mImpressionMap = new HashMap<>();
    private Map<String, ImpressionGroup> mCachedWebGroups;
    private ImpressionWeakCache<String, ImpressionItem> mCachedWebItems;
    /**
     * Web records currently visible, used as a set so pauseWebImpressions and resumeWebImpressions
     * stop and restart exactly these; null until the first web impression.
     */
    private HashMap<ImpressionRecord, Object> mCurrentScreenWebImpressions;
    private int mMaxItemCount;
    private static final String DEFAULT_GROUP = "__impression_default_group__";

    public @interface MonitorLevel {
    }

    /**
     * maxItemCount is only read later, when bindImpression creates a group's LRU; both observers
     * are constructed with this manager.
     */
    public ImpressionManager(int maxItemCount) {
        this.mMaxItemCount = maxItemCount;
        this.mImpressionViews = new WeakHashMap<>();
        this.mBusinessExtras = new WeakHashMap<>();
        this.mDataSetObserver = new ImpressionDataObserver(this);
        this.mAdapterDataObserver = new ImpressionAdapterObserver(this);
    }

    /**
     * Registers the list observer, then fires onChanged once so the current data is handled
     * without waiting for a change. Registering the same observer twice makes the platform
     * Observable throw IllegalStateException, which is swallowed, so a second bind does nothing
     * and also skips the onChanged call.
     */
    public void bindAdapter(Adapter listAdapter) {
        try {
            listAdapter.registerDataSetObserver(this.mDataSetObserver);
            this.mDataSetObserver.onChanged();
        } catch (IllegalStateException unused) {
        }
    }

    /**
     * Unregistering an observer that was never registered throws IllegalStateException, swallowed
     * here, so an extra unbind has no effect.
     */
    public void unbindAdapter(Adapter listAdapter) {
        try {
            listAdapter.unregisterDataSetObserver(this.mDataSetObserver);
        } catch (IllegalStateException unused) {
        }
    }

    /**
     * Same pattern as the list version: register, then run onChanged once; a duplicate
     * registration throws before onChanged and is ignored.
     */
    public void bindAdapter(RecyclerView.Adapter adapter) {
        try {
            adapter.registerAdapterDataObserver(this.mAdapterDataObserver);
            this.mAdapterDataObserver.onChanged();
        } catch (IllegalStateException unused) {
        }
    }

    public void unbindAdapter(RecyclerView.Adapter adapter) {
        try {
            adapter.unregisterAdapterDataObserver(this.mAdapterDataObserver);
        } catch (IllegalStateException unused) {
        }
    }

    /**
     * packItem merges these keys last into the item's entry, so they override item extras and the
     * built-in fields of the same name; weak keys drop the entry once the item is otherwise
     * unreferenced.
     */
    public void bindBusinessExtra(ImpressionItem impressionItem, JSONObject extra) {
        this.mBusinessExtras.put(impressionItem, extra);
    }

    /**
     * Binds a non-web impression with no observer and no callback, at monitor level 0.
     */
    public void bindImpression(@NonNull ImpressionGroup impressionGroup, @NonNull ImpressionItem impressionItem, @NonNull ImpressionView impressionView) {
        bindImpression(impressionGroup, impressionItem, impressionView, null, null, true);
    }

    public void bindImpression(@NonNull ImpressionGroup impressionGroup, @NonNull ImpressionItem impressionItem, @NonNull ImpressionView impressionView, @Nullable android.arch.lifecycle.a lifecycleObserver, boolean isWebImpression) {
        bindImpression(impressionGroup, impressionItem, impressionView, lifecycleObserver, null, isWebImpression);
    }

    public void bindImpression(@NonNull ImpressionGroup impressionGroup, @NonNull ImpressionItem impressionItem, @NonNull ImpressionView impressionView, @Nullable ImpressionCallbackDispatcher impressionCallbackDispatcher, boolean isWebImpression) {
        bindImpression(impressionGroup, impressionItem, impressionView, null, impressionCallbackDispatcher, isWebImpression);
    }

    public void bindImpression(@NonNull ImpressionGroup impressionGroup, @NonNull ImpressionItem impressionItem, @NonNull ImpressionView impressionView, @Nullable android.arch.lifecycle.a lifecycleObserver, @Nullable ImpressionCallbackDispatcher impressionCallbackDispatcher, boolean isWebImpression) {
        bindImpression(impressionGroup, impressionItem, impressionView, lifecycleObserver, impressionCallbackDispatcher, isWebImpression, 0);
    }

    /**
     * Any null argument makes the call do nothing, despite the annotations. The first binding of
     * an item builds its record from the item's thresholds and the given flags. Later bindings
     * keep those thresholds, the monitor level and the web flag, and only replace the observer and
     * callback, so passing null there clears the earlier ones. The view then receives the record
     * and joins the weak view set. The item is appended to its group's list once, but is pushed
     * into the group's LRU on every call.
     */
    @TargetApi(14)
    public void bindImpression(@NonNull ImpressionGroup impressionGroup, @NonNull ImpressionItem impressionItem, @NonNull ImpressionView impressionView, @Nullable android.arch.lifecycle.a lifecycleObserver, @Nullable ImpressionCallbackDispatcher impressionCallbackDispatcher, boolean isWebImpression, @MonitorLevel int monitorLevel) {
        if (!(impressionGroup == null || impressionItem == null || impressionView == null)) {
            ImpressionRecord impressionRecord = this.mImpressionMap.get(impressionItem);
            if (impressionRecord == null) {
                ImpressionRecord.ImpressionRecordBuilder impressionRecordBuilder = new ImpressionRecord.ImpressionRecordBuilder();
                impressionRecordBuilder.minValidDuration = impressionItem.getMinValidDuration();
                impressionRecordBuilder.minViewabilityDuration = impressionItem.getMinViewablityDuration();
                impressionRecordBuilder.minViewabilityPercentage = impressionItem.getMinViewabilityPercentage();
                impressionRecordBuilder.monitorLevel = monitorLevel;
                impressionRecordBuilder.isWebImpression = isWebImpression;
                impressionRecordBuilder.lifecycleObserver = lifecycleObserver;
                impressionRecordBuilder.callback = impressionCallbackDispatcher;
                impressionRecord = impressionRecordBuilder.build();
                this.mImpressionMap.put(impressionItem, impressionRecord);
            } else {
                impressionRecord.lifecycleObserver = lifecycleObserver;
                impressionRecord.callback = impressionCallbackDispatcher;
            }
            impressionView.bindImpression(impressionRecord);
            if (!this.mImpressionViews.containsKey(impressionView)) {
                this.mImpressionViews.put(impressionView, null);
            }
            List<ImpressionItem> list = this.mGroupImpressions.get(impressionGroup);
            if (list == null) {
                list = new ArrayList<>();
                this.mGroupImpressions.put(impressionGroup, list);
            }
            if (!list.contains(impressionItem)) {
                list.add(impressionItem);
            }
            ImpressionLruCache<ImpressionItem> impressionLruCache = this.mCurrentScreenItems.get(impressionGroup);
            if (impressionLruCache == null) {
                impressionLruCache = new ImpressionLruCache<>(this.mMaxItemCount);
                this.mCurrentScreenItems.put(impressionGroup, impressionLruCache);
            }
            impressionLruCache.add(impressionItem);
        }
    }

    private void bindEventImpression(@Nullable ImpressionItem impressionItem, @NonNull ImpressionView impressionView, @Nullable android.arch.lifecycle.a lifecycleObserver, @Nullable ImpressionCallbackDispatcher impressionCallbackDispatcher) {
        bindEventImpression(impressionItem, impressionView, lifecycleObserver, impressionCallbackDispatcher, 0);
    }

    /**
     * All event impressions share the default group, which packImpressions skips. A null item
     * falls back to the shared default item, so every view bound without an item shares one record
     * and one session.
     */
    private void bindEventImpression(@Nullable ImpressionItem impressionItem, @NonNull ImpressionView impressionView, @Nullable android.arch.lifecycle.a lifecycleObserver, @Nullable ImpressionCallbackDispatcher impressionCallbackDispatcher, @MonitorLevel int monitorLevel) {
        if (impressionItem == null) {
            impressionItem = makeDefaultItem();
        }
        bindImpression(makeDefaultGroup(), impressionItem, impressionView, lifecycleObserver, impressionCallbackDispatcher, false, monitorLevel);
    }

    public void bindEventImpression(@NonNull ImpressionView impressionView, @Nullable ImpressionCallbackDispatcher impressionCallbackDispatcher) {
        bindEventImpression(null, impressionView, null, impressionCallbackDispatcher);
    }

    public void bindEventImpression(@NonNull ImpressionView impressionView, @Nullable android.arch.lifecycle.a lifecycleObserver) {
        bindEventImpression(null, impressionView, lifecycleObserver, null);
    }

    public void bindEventImpression(@NonNull ImpressionItem impressionItem, @NonNull ImpressionView impressionView, @Nullable android.arch.lifecycle.a lifecycleObserver) {
        bindEventImpression(impressionItem, impressionView, lifecycleObserver, null);
    }

    public void bindEventImpression(@NonNull ImpressionItem impressionItem, @NonNull ImpressionView impressionView, @Nullable ImpressionCallbackDispatcher impressionCallbackDispatcher) {
        bindEventImpression(impressionItem, impressionView, null, impressionCallbackDispatcher);
    }

    public void bindEventImpression(@NonNull ImpressionView impressionView, @Nullable ImpressionCallbackDispatcher impressionCallbackDispatcher, @MonitorLevel int monitorLevel) {
        bindEventImpression(null, impressionView, null, impressionCallbackDispatcher, monitorLevel);
    }

    /**
     * Built once for all instances; it is only ever bound under the default group, so it never
     * reaches a report.
     */
    private ImpressionItem makeDefaultItem() {
        if (sDefaultItem == null) {
            sDefaultItem = makeItem(0, "", null);
        }
        return sDefaultItem;
    }

    /**
     * packImpressions recognises this group by the DEFAULT_GROUP key name and leaves it out; its
     * list type is -1.
     */
    private ImpressionGroup makeDefaultGroup() {
        if (sDefaultGroup == null) {
            sDefaultGroup = makeGroup(-1, DEFAULT_GROUP, null);
        }
        return sDefaultGroup;
    }

    private static ImpressionGroup makeGroup(int listType, String keyName, JSONObject extra) {
        return new SimpleImpressionGroup(listType, keyName, extra);
    }

    private static ImpressionItem makeItem(int type, String id, JSONObject extra) {
        return new SimpleImpressionItem(type, id, extra);
    }

    /**
     * Reads a group from the top-level keys of a web message and returns null when the list type
     * is missing or negative or the key name is empty. Groups are reused per list type and key
     * name, so a later message with a different imp_group_extra keeps the first group's extra.
     * Unparseable extra JSON yields a group with null extra rather than a failure.
     */
    private ImpressionGroup parseWebImpressionGroup(JSONObject json) {
        if (json == null) {
            return null;
        }
        int listType = json.optInt("imp_group_list_type", -1);
        String keyName = json.optString("imp_group_key_name");
        String extra = json.optString("imp_group_extra");
        if (listType < 0 || TextUtils.isEmpty(keyName)) {
            return null;
        }
        if (this.mCachedWebGroups == null) {
            this.mCachedWebGroups = new HashMap();
        }
        // Groups are cached by "listType:keyName"
        String cacheKey = listType + ":" + keyName;
        ImpressionGroup impressionGroup = this.mCachedWebGroups.get(cacheKey);
        if (impressionGroup == null) {
            JSONObject extraJson = null;
            if (!TextUtils.isEmpty(extra)) {
                try {
                    extraJson = new JSONObject(extra);
                } catch (JSONException unused) {
                }
            }
            impressionGroup = makeGroup(listType, keyName, extraJson);
            this.mCachedWebGroups.put(cacheKey, impressionGroup);
        }
        return impressionGroup;
    }

    /**
     * Parses one item the same way, e.g. {"imp_item_type":2,"imp_item_id":"42"} gives the key
     * "2:42". Items are held weakly: while something else still references the earlier instance,
     * such as mImpressionMap or a group list, the cache returns it, so record lookups hit the same
     * object. Once it has been collected, a fresh item is built.
     */
    private ImpressionItem parseWebImpressionItem(JSONObject json) {
        ImpressionItem impressionItem = null;
        if (json == null) {
            return null;
        }
        int type = json.optInt("imp_item_type", -1);
        String id = json.optString("imp_item_id");
        String extra = json.optString("imp_item_extra");
        if (type < 0 || TextUtils.isEmpty(id)) {
            return null;
        }
        if (this.mCachedWebItems == null) {
            this.mCachedWebItems = new ImpressionWeakCache<>();
        }
        // Items are cached weakly by "type:id"
        String cacheKey = type + ":" + id;
        ImpressionWeakCache<String, ImpressionItem> impressionWeakCache = this.mCachedWebItems;
        // Purges entries whose items were collected before the map is read.
        impressionWeakCache.removeStaleEntries();
        if (cacheKey != null) {
            ImpressionWeakCache.WeakEntry<String, ImpressionItem> weakEntry = impressionWeakCache.mEntries.get(cacheKey);
            if (weakEntry != null) {
                impressionItem = weakEntry.get();
            }
        }
        if (impressionItem == null) {
            JSONObject extraJson = null;
            if (!TextUtils.isEmpty(extra)) {
                try {
                    extraJson = new JSONObject(extra);
                } catch (JSONException unused) {
                }
            }
            impressionItem = makeItem(type, id, extraJson);
            ImpressionWeakCache<String, ImpressionItem> cache = this.mCachedWebItems;
            if (!(cacheKey == null || impressionItem == null)) {
                // Any older entry for this key has already lost its item, because this branch runs
                // only on a miss; it is replaced by a new weak entry tied to the cache's reference
                // queue.
                cache.mEntries.remove(cacheKey);
                cache.removeStaleEntries();
                ImpressionWeakCache.WeakEntry<String, ImpressionItem> newEntry = new ImpressionWeakCache.WeakEntry<>(cacheKey, impressionItem, cache.mReferenceQueue);
                cache.mEntries.put(cacheKey, newEntry);
            }
        }
        return impressionItem;
    }

    /**
     * Returns null for a missing or empty array; entries that are not objects or fail the checks
     * are dropped, so the result can be empty.
     */
    private List<ImpressionItem> parseWebImpressionItems(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        ArrayList<ImpressionItem> items = new ArrayList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            ImpressionItem item = parseWebImpressionItem(jsonArray.optJSONObject(i));
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The same JSON object supplies the group keys and the impressions_in and impressions_out
     * arrays; nothing happens if the group part is invalid.
     */
    public void onWebImpression(JSONObject json) {
        if (json != null) {
            onWebImpression(parseWebImpressionGroup(json), json);
        }
    }

    /**
     * Applies one visibility value to each item in order; the list must not be null.
     */
    public void onWebImpression(ImpressionGroup impressionGroup, List<ImpressionItem> list, boolean visible) {
        for (ImpressionItem impressionItem : list) {
            onWebImpression(impressionGroup, impressionItem, visible);
        }
    }

    /**
     * A record created here is flagged as web and takes only the item's two duration thresholds,
     * so its viewability percentage stays 0. Becoming visible starts timing and adds the record to
     * the visible set. Becoming hidden stops timing, which can add a span to the session, and
     * removes the record from that set. No view or LRU entry is touched here, so a clearing pack
     * keeps such an item only while it is timing or if a view binding put it in the LRU.
     */
    public void onWebImpression(ImpressionGroup impressionGroup, ImpressionItem impressionItem, boolean visible) {
        if (impressionGroup != null && impressionItem != null) {
            ImpressionRecord impressionRecord = this.mImpressionMap.get(impressionItem);
            if (impressionRecord == null) {
                ImpressionRecord.ImpressionRecordBuilder impressionRecordBuilder = new ImpressionRecord.ImpressionRecordBuilder();
                impressionRecordBuilder.minValidDuration = impressionItem.getMinValidDuration();
                impressionRecordBuilder.minViewabilityDuration = impressionItem.getMinViewablityDuration();
                impressionRecordBuilder.isWebImpression = true;
                impressionRecord = impressionRecordBuilder.build();
                this.mImpressionMap.put(impressionItem, impressionRecord);
            }
            List<ImpressionItem> list = this.mGroupImpressions.get(impressionGroup);
            if (list == null) {
                list = new ArrayList<>();
                this.mGroupImpressions.put(impressionGroup, list);
            }
            if (!list.contains(impressionItem)) {
                list.add(impressionItem);
            }
            if (this.mCurrentScreenWebImpressions == null) {
                this.mCurrentScreenWebImpressions = new HashMap<>();
            }
            if (visible) {
                impressionRecord.startTiming();
                this.mCurrentScreenWebImpressions.put(impressionRecord, sObject);
                return;
            }
            impressionRecord.stopTiming();
            this.mCurrentScreenWebImpressions.remove(impressionRecord);
        }
    }

    /**
     * Entering items are handled before leaving ones, so an item listed in both arrays ends up
     * stopped.
     */
    public void onWebImpression(ImpressionGroup impressionGroup, JSONObject json) {
        if (impressionGroup != null && json != null) {
            List<ImpressionItem> itemsIn = parseWebImpressionItems(json.optJSONArray("impressions_in"));
            if (itemsIn != null && !itemsIn.isEmpty()) {
                onWebImpression(impressionGroup, itemsIn, true);
            }
            List<ImpressionItem> itemsOut = parseWebImpressionItems(json.optJSONArray("impressions_out"));
            if (itemsOut != null && !itemsOut.isEmpty()) {
                onWebImpression(impressionGroup, itemsOut, false);
            }
        }
    }

    /**
     * Builds one JSON entry for each item of the group that has a non-empty impression id, a
     * record flagged as web, and a session with a positive start time and positive total duration.
     * Other items produce no entry. With clear, every visited record that has a session loses it,
     * and its item is removed from the group list and the record map unless it is still being
     * timed or sits in the group's LRU snapshot. Records without a session are untouched in both
     * modes, and without clear the same sessions are reported again on the next pack.
     */
    @TargetApi(12)
    private JSONArray packItem(ImpressionGroup impressionGroup, boolean clear) {
        Map map;
        JSONArray jsonArray = new JSONArray();
        List<ImpressionItem> list = this.mGroupImpressions.get(impressionGroup);
        if (list != null) {
            // The LRU snapshot matters only when clearing; a null map means no item is kept for
            // being recently bound.
            if (!clear) {
                map = null;
            } else {
                ImpressionLruCache<ImpressionItem> impressionLruCache = this.mCurrentScreenItems.get(impressionGroup);
                if (impressionLruCache != null) {
                    map = impressionLruCache.snapshot();
                } else {
                    map = null;
                }
            }
            // Both clocks are read once, so every entry in this batch uses the same conversion.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator<ImpressionItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                ImpressionItem item = iterator.next();
                ImpressionRecord impressionRecord = this.mImpressionMap.get(item);
                if (impressionRecord != null) {
                    ImpressionRecord.ImpressionSession impressionSession = impressionRecord.session;
                    // A record that has never completed a valid span has no session and is kept
                    // even by a clearing pack.
                    if (impressionSession == null) {
                        continue;
                    } else if (TextUtils.isEmpty(item.getImpressionId()) || !impressionRecord.isWebImpression || impressionSession.startTime <= 0 || impressionSession.totalDuration <= 0) {
                        if (clear) {
                            impressionRecord.session = null;
                            // A record whose timestamps are still valid is mid-span, and a
                            // recently bound item may be on screen, so both stay for a later
                            // report; Iterator.remove keeps the loop valid while the list shrinks.
                            if (!impressionRecord.timestamps.mValid && (map == null || !map.containsKey(item))) {
                                iterator.remove();
                                this.mImpressionMap.remove(item);
                            }
                        }
                    } else {
                        // For example, elapsedRealtime 10000 ms, a session start of 4000 ms and
                        // wall clock 50000 ms give a time of (50000 - 6000) / 1000 = 44 seconds; a
                        // start that is not in the past falls back to the current second.
                        JSONObject json = new JSONObject();
                        try {
                            json.put("id", item.getImpressionId());
                            json.put("type", item.getImpressionType());
                            // Convert the session start from elapsed realtime to wall-clock seconds
                            json.put("time", elapsedRealtime > impressionSession.startTime ? (currentTimeMillis - (elapsedRealtime - impressionSession.startTime)) / 1000 : currentTimeMillis / 1000);
                            // This branch requires a positive total, so duration is always
                            // written. max_duration appears only when more than one span was
                            // recorded: spans of 800 and 1200 give duration 2000 and max_duration
                            // 1200, while a single 900 span gives only duration 900.
                            long totalDuration = impressionSession.totalDuration;
                            long maxDuration = impressionSession.maxDuration;
                            if (totalDuration > 0) {
                                json.put("duration", totalDuration);
                            }
                            if (maxDuration > 0 && totalDuration != maxDuration) {
                                json.put("max_duration", maxDuration);
                            }
                            // Item extras are written over the built-in fields and business extras
                            // over both, so on a colliding key the business value wins.
                            JSONObject impressionExtras = item.getImpressionExtras();
                            if (impressionExtras != null) {
                                Iterator<String> keys = impressionExtras.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    json.put(key, impressionExtras.opt(key));
                                }
                            }
                            JSONObject businessExtra = this.mBusinessExtras.get(item);
                            if (businessExtra != null) {
                                Iterator<String> businessKeys = businessExtra.keys();
                                while (businessKeys.hasNext()) {
                                    String businessKey = businessKeys.next();
                                    json.put(businessKey, businessExtra.opt(businessKey));
                                }
                            }
                        } catch (JSONException e) {
                            // An exception here leaves a partly filled entry, which is still added
                            // to the array below.
                            e.printStackTrace();
                        }
                        jsonArray.put(json);
                        // Same retention rule as for items that produced no entry.
                        if (clear) {
                            impressionRecord.session = null;
                            if (!impressionRecord.timestamps.mValid && (map == null || !map.containsKey(item))) {
                                iterator.remove();
                                this.mImpressionMap.remove(item);
                            }
                        }
                    }
                }
            }
        }
        return jsonArray;
    }

    /**
     * Every group except the default one is packed; groups with no entries are left out, and
     * packGroup returning null drops a group too. Result order follows HashMap iteration, not bind
     * order.
     */
    private List<T> packImpressions(boolean clear) {
        ArrayList<T> result = new ArrayList<>();
        for (ImpressionGroup impressionGroup : this.mGroupImpressions.keySet()) {
            if (!DEFAULT_GROUP.equals(impressionGroup.getKeyName())) {
                JSONArray packedItems = packItem(impressionGroup, clear);
                if (packedItems.length() > 0) {
                    T packedGroup = packGroup(impressionGroup, packedItems);
                    if (packedGroup != null) {
                        result.add(packedGroup);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Subclass hook that turns one group and its item entries into a report object; returning null
     * omits that group.
     */
    public abstract T packGroup(ImpressionGroup impressionGroup, JSONArray jsonArray);

    /**
     * Removes nothing, so repeated calls return the same sessions until a clearing pack or reset.
     */
    public List<T> packImpressions() {
        return packImpressions(false);
    }

    /**
     * Reports and then forgets sessions; packItem decides which items stay tracked.
     */
    public List<T> packAndClearImpressions() {
        return packImpressions(true);
    }

    /**
     * Each bound view gets resumeImpression, then visible web records restart timing; web records
     * last reported hidden stay stopped.
     */
    public void resumeImpressions() {
        for (ImpressionView view : this.mImpressionViews.keySet()) {
            view.resumeImpression();
        }
        resumeWebImpressions();
    }

    public void resumeWebImpressions() {
        if (this.mCurrentScreenWebImpressions != null && !this.mCurrentScreenWebImpressions.isEmpty()) {
            for (ImpressionRecord record : this.mCurrentScreenWebImpressions.keySet()) {
                record.startTiming();
            }
        }
    }

    /**
     * Each bound view gets pauseImpression, then visible web records stop timing but stay marked
     * visible.
     */
    public void pauseImpressions() {
        for (ImpressionView view : this.mImpressionViews.keySet()) {
            view.pauseImpression();
        }
        pauseWebImpressions();
    }

    /**
     * stopTiming closes each visible web record's open span; the records stay in the set so
     * resumeWebImpressions can restart them.
     */
    public void pauseWebImpressions() {
        if (this.mCurrentScreenWebImpressions != null && !this.mCurrentScreenWebImpressions.isEmpty()) {
            for (ImpressionRecord record : this.mCurrentScreenWebImpressions.keySet()) {
                record.stopTiming();
            }
        }
    }

    /**
     * Drops all bindings, records, sessions, extras and web caches; the static default group and
     * item survive, and adapter observers stay registered.
     */
    public void reset() {
        this.mGroupImpressions.clear();
        this.mCurrentScreenItems.clear();
        this.mImpressionMap.clear();
        this.mImpressionViews.clear();
        this.mBusinessExtras.clear();
        if (this.mCurrentScreenWebImpressions != null) {
            this.mCurrentScreenWebImpressions.clear();
        }
        if (this.mCachedWebGroups != null) {
            this.mCachedWebGroups.clear();
        }
        if (this.mCachedWebItems != null) {
            ImpressionWeakCache<String, ImpressionItem> impressionWeakCache = this.mCachedWebItems;
            impressionWeakCache.mEntries.clear();
            impressionWeakCache.removeStaleEntries();
        }
    }
}
