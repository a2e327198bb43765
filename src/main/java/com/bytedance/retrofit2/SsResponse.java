package com.bytedance.retrofit2;

import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.RawResponse;
import com.bytedance.retrofit2.mime.TypedInput;

import java.util.List;

public final class SsResponse<T> {
    private final RawResponse rawResponse;
    private final T body;
    private final TypedInput errorBody;

    private SsResponse(RawResponse rawResponse, T body, TypedInput errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static <T> SsResponse<T> success(T body, RawResponse rawResponse) {
        return new SsResponse<T>(rawResponse, body, null);
    }

    public static <T> SsResponse<T> error(TypedInput errorBody, RawResponse rawResponse) {
        return new SsResponse<T>(rawResponse, null, errorBody);
    }

    public RawResponse raw() {
        return rawResponse;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.status;
    }

    public List<Header> headers() {
        return rawResponse == null ? null : rawResponse.headers;
    }

    public boolean isSuccessful() {
        int code = code();
        return code >= 200 && code < 300;
    }

    public T body() {
        return body;
    }

    public TypedInput errorBody() {
        return errorBody;
    }

    @Override
    public String toString() {
        return rawResponse == null ? "SsResponse" : rawResponse.status + " " + rawResponse.reason + " " + rawResponse.url;
    }
}
