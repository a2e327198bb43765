/*
 * Describes the answer detail page as an impression group. It gives a fixed list type and key
 * name, plus an extra JSON payload with the owning fragment's group id under from_gid.
 */
package com.ss.android.wenda.answer.detail2;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.ss.android.article.base.utils.JsonParams;

import org.json.JSONObject;

final class AnswerImpressionGroup implements ImpressionGroup {

    private AnswerDetailFragment owner;

    AnswerImpressionGroup(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final int getListType() {
        return 47;
    }

    @Override
    public final String getKeyName() {
        return "94349530096";
    }

    @Override
    public final JSONObject getExtra() {
        JsonParams param = new JsonParams();
        // groupId is read on each call, so the extra follows the fragment's current group id
        // rather than its value at construction.
        param.putLong("from_gid", owner.groupId);
        return param.mJson;
    }
}
