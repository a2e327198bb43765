package com.bytedance.retrofit2.d;

import com.bytedance.retrofit2.client.RawRequest;
import com.bytedance.retrofit2.client.RawResponse;

/**
 * The HTTP client behind a Retrofit: executes one request.
 */
public interface Client {
    RawResponse execute(RawRequest request) throws java.io.IOException;
}
