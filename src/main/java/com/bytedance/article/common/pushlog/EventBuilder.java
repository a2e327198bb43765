/*
 * Keeps an event's parameters in two forms at once: each put writes the pair into the one
 * JSONObject that json, data and params all name, and writes a typed copy into the Bundle. putAll,
 * merge and append run every key of another object through put, so both forms stay in step and a
 * later key overwrites an earlier one.
 */
package com.bytedance.article.common.pushlog;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Collects the parameters of one event, readable as json (also named data and params) or as a
 * bundle.
 */
public class EventBuilder {
    public final JSONObject json = new JSONObject();
    public final JSONObject data = json;
    public final JSONObject params = json;
    public final Bundle bundle = new Bundle();

    public EventBuilder setEventName(String eventName) {
        return this;
    }

    public EventBuilder put(String key, Object value) {
        if (key == null) {
            return this;
        }
        try {
            // org.json drops the key when value is null, as the bundle does below; any exception
            // here is swallowed so the chain goes on.
            json.put(key, value);
        } catch (Exception ignored) {
        }
        if (value == null) {
            bundle.remove(key);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            bundle.putDouble(key, ((Number) value).doubleValue());
        } else {
            bundle.putString(key, String.valueOf(value));
        }
        return this;
    }

    /** Adds every entry of other; null adds nothing. */
    public EventBuilder putAll(JSONObject other) {
        if (other != null) {
            Iterator<String> keys = other.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(key, other.opt(key));
            }
        }
        return this;
    }

    public EventBuilder merge(JSONObject other) {
        return putAll(other);
    }

    public EventBuilder append(JSONObject other) {
        return putAll(other);
    }
}
