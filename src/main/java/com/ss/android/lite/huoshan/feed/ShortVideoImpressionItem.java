/*
 * Wraps one UGCVideoEntity as an impression item for ShortVideoAdapter. The impression id is the
 * entity id as text, or "" when the entity is null. The type is 57, there are no extras, and the
 * minimum duration and viewability thresholds are all zero.
 */
package com.ss.android.lite.huoshan.feed;

import com.bytedance.article.common.impression.ImpressionItem;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;

import org.json.JSONObject;

final class ShortVideoImpressionItem implements ImpressionItem
{
    private UGCVideoEntity entity;

    ShortVideoImpressionItem(UGCVideoEntity entity)
    {
        this.entity = entity;
    }

    @Override
    public final JSONObject getImpressionExtras()
    {
        return null;
    }

    @Override
    public final String getImpressionId()
    {
        if (entity != null)
        {
            return String.valueOf(entity.id);
        }
        return "";
    }

    @Override
    public final int getImpressionType()
    {
        return 57;
    }

    @Override
    public final long getMinValidDuration()
    {
        return 0L;
    }

    @Override
    public final float getMinViewabilityPercentage()
    {
        return 0.0F;
    }

    @Override
    public final long getMinViewablityDuration()
    {
        return 0L;
    }
}
