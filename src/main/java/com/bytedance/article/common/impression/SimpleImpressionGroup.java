/*
 * Immutable ImpressionGroup that returns the list type, key name and optional extra JSON passed to
 * its package-private constructor.
 */
package com.bytedance.article.common.impression;

import org.json.JSONObject;

final class SimpleImpressionGroup implements ImpressionGroup {

    private int mListType;

    private String mKeyName;

    // nullable
    private JSONObject mExtra;

    /* package */
    SimpleImpressionGroup(int mListType, String mKeyName,
                          JSONObject mExtra) {
        this.mListType = mListType;
        this.mKeyName = mKeyName;
        this.mExtra = mExtra;
    }

    /**
     * Returns the stored object itself, which may be null; changes made by a caller show up in
     * later calls.
     */
    @Override
    public final JSONObject getExtra() {
        return mExtra;
    }

    @Override
    public final String getKeyName() {
        return mKeyName;
    }

    @Override
    public final int getListType() {
        return mListType;
    }
}
