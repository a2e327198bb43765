/*
 * Supplies a JSON object of extra fields on request.
 */
package com.ss.android.download.api.config;

import org.json.JSONObject;

public interface ExtraProvider {

    JSONObject createJsonExtra();
}
