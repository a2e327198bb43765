/*
 * Carries a post's HTTP status code and its parsed JSON body.
 */
package com.bytedance.frameworks.core.monitor;

import org.json.JSONObject;

public final class HttpResponse {
    public int        statusCode;
    public JSONObject body;
}
