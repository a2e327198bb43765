package com.ss.android.common.util.json;

import org.json.JSONObject;

/**
 * Gets each key of the JSON that no @KeyName field takes; returns whether it used the key.
 */
public interface JsonCustomParseable {
    boolean parseCustomField(String key, JSONObject jsonValue);
}
