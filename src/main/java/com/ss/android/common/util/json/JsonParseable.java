package com.ss.android.common.util.json;

import org.json.JSONObject;

/**
 * An object that reads what is left of itself from JSON once JsonUtils has filled its @KeyName fields.
 */
public interface JsonParseable {
    void parseJson(JSONObject jsonObject);
}
