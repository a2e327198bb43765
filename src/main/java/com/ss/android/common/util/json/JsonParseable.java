package com.ss.android.common.util.json;

import org.json.JSONObject;

/**
 * An object that reads itself from JSON in place of JsonUtils' field filling.
 */
public interface JsonParseable {
    void parseJson(JSONObject jsonObject);
}
