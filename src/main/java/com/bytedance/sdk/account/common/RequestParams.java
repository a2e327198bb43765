package com.bytedance.sdk.account.common;

import java.util.Map;

/**
 * URL, method ("get" or "post") and parameters of an account request.
 */
public final class RequestParams {
    public String url;
    public String method;
    public Map<String, String> parameters;

    public RequestParams(String url, String method, Map<String, String> parameters) {
        this.url = url;
        this.method = method;
        this.parameters = parameters;
    }
}
