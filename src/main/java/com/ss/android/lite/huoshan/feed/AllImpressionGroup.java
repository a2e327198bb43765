/*
 * Impression group with key name "__all__", list type 1 and no extra JSON; ShortVideoAdapter
 * creates one lazily and reuses it for every item.
 */
package com.ss.android.lite.huoshan.feed;

import com.bytedance.article.common.impression.ImpressionGroup;

import org.json.JSONObject;

final class AllImpressionGroup implements ImpressionGroup
{
    @Override
    public final JSONObject getExtra()
    {
        return null;
    }

    @Override
    public final String getKeyName()
    {
        return "__all__";
    }

    @Override
    public final int getListType()
    {
        return 1;
    }
}
