package com.bytedance.retrofit2.d;

import com.bytedance.retrofit2.client.b;
import com.bytedance.retrofit2.client.c;

/**
 * The HTTP client behind a Retrofit: executes one request.
 */
public interface a {
    c a(b request) throws java.io.IOException;
}
