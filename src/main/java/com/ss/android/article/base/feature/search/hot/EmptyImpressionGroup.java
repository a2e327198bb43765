/*
 * An impression group with an empty key name, list type -1 and no extras. It can stand in wherever
 * an ImpressionGroup is needed but nothing identifies the group.
 */
package com.ss.android.article.base.feature.search.hot;

import com.bytedance.article.common.impression.ImpressionGroup;

import org.json.JSONObject;

final class EmptyImpressionGroup implements ImpressionGroup {
    EmptyImpressionGroup() {

    }

    @Override
    public final String getKeyName() {
        return "";
    }

    @Override
    public final int getListType() {
        return -1;
    }

    @Override
    public final JSONObject getExtra() {
        return null;
    }
}
