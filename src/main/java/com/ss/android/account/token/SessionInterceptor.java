/*
 * Wraps every request going through the retrofit chain: TokenController adds its headers for the
 * request URL before the call proceeds, then reads the response headers for that same URL.
 */
package com.ss.android.account.token;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;

import java.util.ArrayList;
import java.util.List;

public final class SessionInterceptor implements com.bytedance.retrofit2.a.Interceptor {
    @Override
    public final SsResponse intercept(com.bytedance.retrofit2.a.Interceptor.Chain chain) throws Exception {
        com.bytedance.retrofit2.client.RawRequest request = chain.request;
        // Headers go into a fresh list, so the original request is left as it was and only the
        // rebuilt request carries the additions.
        List<Header> headers = new ArrayList<>();
        headers.addAll(request.headers);
        TokenController.addRequestHeaders(request.url, headers);
        com.bytedance.retrofit2.client.RawRequest.Builder builder = request.newBuilder();
        builder.headers = headers;
        SsResponse response = chain.proceed(builder.build());
        TokenController.handleResponseHeaders(request.url, response.headers());
        return response;
    }
}
