package com.bytedance.retrofit2.client;

import com.bytedance.retrofit2.mime.TypedInput;

import java.util.Collections;
import java.util.List;

/**
 * The raw answer to a request.
 */
public final class RawResponse {
    public final String url;
    public final int status;
    public final String reason;
    public final List<Header> headers;
    public final TypedInput body;
    public Object extraInfo;

    public RawResponse(String url, int status, String reason, List<Header> headers, TypedInput body) {
        this.url = url;
        this.status = status;
        this.reason = reason;
        this.headers = headers == null ? Collections.<Header>emptyList() : Collections.unmodifiableList(headers);
        this.body = body;
    }
}
