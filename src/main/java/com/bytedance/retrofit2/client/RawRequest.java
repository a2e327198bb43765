package com.bytedance.retrofit2.client;

import com.bytedance.retrofit2.mime.TypedOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A request: its method, url, headers, body (null for none), max response length
 * (0 or less for none), extra info handed through to the raw response, and whether the body is
 * handed on unread (@Streaming).
 */
public final class RawRequest {
    public final String method;
    public final String url;
    public final List<Header> headers;
    public final TypedOutput body;
    public final int maxLength;
    public final Object extraInfo;
    public boolean streaming;

    public RawRequest(String method, String url, List<Header> headers, TypedOutput body, int maxLength, Object extraInfo) {
        this.method = method;
        this.url = url;
        this.headers = headers == null ? Collections.<Header>emptyList() : Collections.unmodifiableList(new ArrayList<Header>(headers));
        this.body = body;
        this.maxLength = maxLength;
        this.extraInfo = extraInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.method = this.method;
        builder.url = this.url;
        builder.headers = new ArrayList<Header>(this.headers);
        builder.body = this.body;
        builder.maxLength = this.maxLength;
        builder.extraInfo = this.extraInfo;
        builder.streaming = this.streaming;
        return builder;
    }

    public static final class Builder {
        public String method;
        public String url;
        public List<Header> headers;
        public TypedOutput body;
        public int maxLength;
        public Object extraInfo;
        public boolean streaming;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public RawRequest build() {
            RawRequest request = new RawRequest(this.method, this.url, this.headers, this.body, this.maxLength, this.extraInfo);
            request.streaming = this.streaming;
            return request;
        }
    }
}
