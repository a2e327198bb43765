package com.ss.android.common;

import org.json.JSONObject;

/**
 * Reads the common fields of the app server's answers.
 */
public final class ApiUtils {
    private ApiUtils() {
    }

    public static boolean isApiSuccess(JSONObject json) {
        return AbsApiThread.isApiSuccess(json);
    }
}
