/*
 * Chainable wrapper that fills one JSONObject. Each put returns this, and getJson hands back the
 * same live object that is also the public mJson field.
 */
package com.ss.android.article.base.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParams {
    public JSONObject mJson = new JSONObject();

    public final JsonParams putInt(String name, int value) {
        try {
            this.mJson.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
            // When put throws JSONException, the name is removed, so the object ends up with no
            // value under it rather than an earlier one.
            this.mJson.remove(name);
        }
        return this;
    }

    public final JsonParams putLong(String name, long value) {
        try {
            this.mJson.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
            this.mJson.remove(name);
        }
        return this;
    }

    public final JsonParams putObject(String name, Object value) {
        try {
            // JSONObject.put rejects non-finite numbers such as NaN with a JSONException, which
            // lands in the catch below.
            this.mJson.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
            this.mJson.remove(name);
        }
        return this;
    }

    public final JsonParams putBoolean(String name, boolean value) {
        try {
            this.mJson.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
            this.mJson.remove(name);
        }
        return this;
    }

    public final JSONObject getJson() {
        return this.mJson;
    }
}
