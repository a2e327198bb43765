/*
 * Turns a JSON object into an Article when Article is the requested class, through one stateless
 * shared instance returned by getInstance.
 */
package com.ss.android.article.base.feature.app;

import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.util.json.JsonFactory;

import org.json.JSONObject;

/**
 * Json parser factory for Article.
 */
public final class ItemJsonFactory implements JsonFactory {
    private static JsonFactory instance = new ItemJsonFactory();

    private ItemJsonFactory() {
    }

    /**
     * Get the instance of the parser factory.
     * @return The instance.
     */
    public static JsonFactory getInstance() {
        return instance;
    }

    @Override
    public Object parseJson(Class<?> cls, JSONObject json) {
        Article ret = null;

        // A null class, null JSON or any class other than Article returns null without reading the
        // JSON.
        if (cls != null && json != null && cls == Article.class) {
            long id = json.optLong("group_id");
            long itemId = json.optLong("item_id");
            int aggrType = json.optInt("aggr_type");

            // optLong yields 0 for a missing or non-numeric key, so such input, or any id of 0 or
            // below, returns null; {"group_id":5} gives Article(5, 0, 0).
            if (id > 0) {
                ret = new Article(id, itemId, aggrType);
            }

            return ret;
        }

        return ret;
    }
}
