/*
 * Supplies a new, empty JSONObject on every call as the extra data.
 */
package com.ss.android.downloadlib.config;

import com.ss.android.download.api.config.ExtraProvider;

import org.json.JSONObject;

public final class EmptyExtraProvider implements ExtraProvider {

    @Override
    public final JSONObject createJsonExtra() {
        return new JSONObject();
    }
}
