package com.bytedance.retrofit2.d;

import com.bytedance.retrofit2.client.RawRequest;
import com.bytedance.retrofit2.client.c;

/**
 * The HTTP client behind a Retrofit: executes one request.
 */
public interface a {
    c a(RawRequest request) throws java.io.IOException;
}
