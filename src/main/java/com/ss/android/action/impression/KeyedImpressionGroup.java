/*
 * Stores a group's key, list type and extra JSON once at construction and returns them unchanged
 * through the ImpressionGroup getters, with no null checks.
 */
package com.ss.android.action.impression;

import com.bytedance.article.common.impression.ImpressionGroup;

import org.json.JSONObject;

/**
 * An impression group named by a key, such as a channel's.
 */
public class KeyedImpressionGroup implements ImpressionGroup {
    public final String key;
    private final int listType;
    private final JSONObject extra;

    public KeyedImpressionGroup(String key, int listType, JSONObject extra) {
        this.key = key;
        this.listType = listType;
        this.extra = extra;
    }

    @Override
    public String getKeyName() {
        return key;
    }

    @Override
    public int getListType() {
        return listType;
    }

    @Override
    public JSONObject getExtra() {
        // The stored JSONObject itself is returned, so any change a caller makes to it shows in
        // every later getExtra call.
        return extra;
    }
}
