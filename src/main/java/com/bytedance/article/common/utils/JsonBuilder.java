/*
 * Builds a JSONObject through calls that each return the builder; null keys are skipped and put
 * errors are swallowed, so a chain never stops on a bad entry.
 */
package com.bytedance.article.common.utils;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds a JSONObject by chained puts.
 */
public class JsonBuilder {
    public final JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) {
        if (key != null) {
            try {
                // org.json removes the key when value is null.
                json.put(key, value);
            } catch (Exception ignored) {
            }
        }
        return this;
    }

    public JsonBuilder putAll(JSONObject other) {
        if (other != null) {
            Iterator<String> keys = other.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key already present is overwritten by other's value.
                put(key, other.opt(key));
            }
        }
        return this;
    }
}
