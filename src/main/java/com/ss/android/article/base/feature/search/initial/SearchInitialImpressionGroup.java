/*
 * Supplies fixed impression-group values: a constant key name, list type 93 and no extra JSON. The
 * presenter shares one instance between both word adapters.
 */
package com.ss.android.article.base.feature.search.initial;

import com.bytedance.article.common.impression.ImpressionGroup;

import org.json.JSONObject;

final class SearchInitialImpressionGroup implements ImpressionGroup {
    @Override
    public final String getKeyName() {
        return "92468584801";
    }

    @Override
    public final int getListType() {
        return 93;
    }

    @Override
    public final JSONObject getExtra() {
        return null;
    }
}
