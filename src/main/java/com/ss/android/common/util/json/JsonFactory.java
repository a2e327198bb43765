package com.ss.android.common.util.json;

import org.json.JSONObject;

/**
 * Builds the object of a class for a JSON object, or returns null to let JsonUtils create it.
 */
public interface JsonFactory {
    Object parseJson(Class<?> cls, JSONObject json);
}
