package com.bytedance.retrofit2.mime;

import java.io.InputStream;

/**
 * A response body still on the wire: in() gives the open stream, and closing it ends the response.
 */
public final class TypedStream implements TypedInput {
    private final String mimeType;
    private final long length;
    private final InputStream stream;

    public TypedStream(String mimeType, long length, InputStream stream) {
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        this.length = length;
        this.stream = stream;
    }

    @Override
    public String mimeType() {
        return mimeType;
    }

    @Override
    public long length() {
        return length;
    }

    @Override
    public InputStream in() {
        return stream;
    }
}
