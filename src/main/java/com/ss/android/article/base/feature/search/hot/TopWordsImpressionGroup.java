/*
 * Impression group for the grid's words. Its key name follows the adapter's allCategory flag, read
 * on each call, and its list type is fixed at 33 with no extras.
 */
package com.ss.android.article.base.feature.search.hot;

import com.bytedance.article.common.impression.ImpressionGroup;

import org.json.JSONObject;

final class TopWordsImpressionGroup implements ImpressionGroup {
    private HotSearchView.TopWordsAdapter adapter;

    TopWordsImpressionGroup(HotSearchView.TopWordsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final String getKeyName() {
        return adapter.allCategory ? "92548004966" : "94349531498";
    }

    @Override
    public final int getListType() {
        return 33;
    }

    @Override
    public final JSONObject getExtra() {
        return null;
    }
}
