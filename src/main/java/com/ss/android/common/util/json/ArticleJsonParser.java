package com.ss.android.common.util.json;

import org.json.JSONObject;

/**
 * Fills an article (or any model object) from its JSON, as JsonUtils.extractFields does.
 */
public final class ArticleJsonParser {
    private ArticleJsonParser() {
    }

    public static void parse(JSONObject json, Object target) {
        JsonUtils.extractFields(json, target);
    }
}
