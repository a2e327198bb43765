/*
 * ImpressionItem built from a type, an id and optional extras JSON, with every viewability
 * requirement fixed at zero.
 */
package com.bytedance.article.common.impression;

import org.json.JSONObject;

final class SimpleImpressionItem implements ImpressionItem {

    private int mImpressionType;

    private String mImpressionId;

    // nullable
    private JSONObject mImpressionExtras;

    /* package */
    SimpleImpressionItem(int type, String impressionId,
                         JSONObject extras) {
        this.mImpressionType = type;
        this.mImpressionId = impressionId;
        this.mImpressionExtras = extras;
    }

    @Override
    public final JSONObject getImpressionExtras() {
        // Returns the stored object itself, which may be null.
        return mImpressionExtras;
    }

    @Override
    public final String getImpressionId() {
        return mImpressionId;
    }

    @Override
    public final int getImpressionType() {
        return mImpressionType;
    }

    /**
     * Zero means no minimum valid duration is set by this item.
     */
    @Override
    public final long getMinValidDuration() {
        return 0;
    }

    @Override
    public final float getMinViewabilityPercentage() {
        return 0;
    }

    @Override
    public final long getMinViewablityDuration() {
        return 0;
    }
}
