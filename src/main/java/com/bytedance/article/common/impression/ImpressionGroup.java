package com.bytedance.article.common.impression;

import org.json.JSONObject;

/**
 * A list whose items' impressions are reported together.
 */
public interface ImpressionGroup {
    JSONObject getExtra();

    String getKeyName();

    int getListType();
}
