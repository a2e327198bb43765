package com.ss.android.common.util.json;

import org.json.JSONObject;

/**
 * Fills a model object from JSON, as JsonUtils.extractFields does.
 */
public final class JsonExtractor {
    private JsonExtractor() {
    }

    public static void extractObject(JSONObject json, Object target) {
        JsonUtils.extractFields(json, target);
    }
}
