/*
 * Describes an item for impression reporting: its id, type and extras, plus minimum duration and
 * viewability thresholds.
 */
package com.bytedance.article.common.impression;

import org.json.JSONObject;

/**
 * One item whose showing is reported.
 */
public interface ImpressionItem {
    JSONObject getImpressionExtras();

    String getImpressionId();

    int getImpressionType();

    long getMinValidDuration();

    float getMinViewabilityPercentage();

    long getMinViewablityDuration();
}
