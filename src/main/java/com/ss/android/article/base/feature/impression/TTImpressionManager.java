/*
 * Requires an impression id on each bound item and packs each impression group into an ItemMeta
 * record. bindImpression checks the id before handing every argument on unchanged to the
 * superclass. packGroup copies the group's list type, key name and extra into the record, together
 * with the data array it is given. The no-argument constructor passes Integer.MAX_VALUE as the
 * capacity; the other passes the caller's value through.
 */
package com.ss.android.article.base.feature.impression;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.article.common.impression.ImpressionCallbackDispatcher;
import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.common.impression.ImpressionItem;
import com.bytedance.article.common.impression.ImpressionManager;
import com.bytedance.article.common.impression.ImpressionView;
import com.bytedance.common.utility.Logger;
import com.ss.android.model.ItemMeta;

import org.json.JSONArray;

/**
 * Impression manager in which item meta is required.
 */
public class TTImpressionManager extends ImpressionManager<ItemMeta> {

    private static final String TAG = TTImpressionManager.class.getSimpleName();

    /**
     * With no capacity given, the largest int is passed on as the capacity.
     */
    public TTImpressionManager() {
        super(Integer.MAX_VALUE);
    }

    public TTImpressionManager(int capacity) {
        super(capacity);
    }

    /**
     * When Logger.debug() is true, a null impression id throws IllegalArgumentException, so the
     * item is never bound. With debug off, the call goes on to the superclass even though the id
     * is null.
     */
    @Override
    public void bindImpression(@NonNull ImpressionGroup impressionGroup,
                               @NonNull ImpressionItem impressionItem,
                               @NonNull ImpressionView impressionView,
                               @Nullable android.arch.lifecycle.a encryptedResponse,
                               @Nullable ImpressionCallbackDispatcher callbackDispatcher,
                               boolean enableLogging) {
        // Impression id should be provided
        if (impressionItem.getImpressionId() == null) {
            if (Logger.debug()) {
                throw new IllegalArgumentException("Impression id not set:" + impressionItem);
            } else {
                new StringBuilder("Impression id not set:").append(impressionItem);
            }
        }
        super.bindImpression(impressionGroup, impressionItem, impressionView, encryptedResponse,
                callbackDispatcher, enableLogging);
    }

    /**
     * Maps the group onto a fresh ItemMeta: list type becomes position, key name becomes label,
     * and dataArray is stored by reference as items.
     */
    @Override
    public ItemMeta packGroup(ImpressionGroup impressionGroup, JSONArray dataArray) {
        ItemMeta meta = new ItemMeta();
        meta.position = impressionGroup.getListType();
        meta.label = impressionGroup.getKeyName();
        // Without the null check, a group with no extra would throw here; such a group leaves
        // logExtra null.
        meta.logExtra = impressionGroup.getExtra() != null ?
                impressionGroup.getExtra().toString() : null;
        meta.items = dataArray;
        return meta;
    }
}
