/*
 * Stateless interceptor, installed as one shared instance on every Retrofit that ApiServiceFactory
 * builds. It rewrites the outgoing request, passes it down the chain, then checks the parsed
 * response body before returning it.
 */
package com.ss.android.article.common.ugcnetwork.request;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.common.http.ApiError;
import com.ss.android.article.common.http.ApiErrorInfo;

/**
 * Adds wd_version to wenda requests and turns positive API error codes into an ApiError.
 */
public final class WendaVersionInterceptor implements com.bytedance.retrofit2.a.Interceptor {

    @Override
    public final SsResponse intercept(com.bytedance.retrofit2.a.Interceptor.Chain chain) throws Exception {
        com.bytedance.retrofit2.client.RawRequest request = chain.request;
        if (request != null) {
            String url = request.url;
            com.bytedance.retrofit2.client.RawRequest.Builder builder = request.newBuilder();
            // Only a non-empty URL containing /wenda/v1/ gains wd_version=1; other URLs are sent
            // unchanged.
            if (!(StringUtils.isEmpty(url) || !url.contains("/wenda/v1/"))) {
                com.bytedance.frameworks.baselib.network.http.util.UrlBuilder urlBuilder = new com.bytedance.frameworks.baselib.network.http.util.UrlBuilder(url);
                urlBuilder.addParam("wd_version", "1");
                builder.url(urlBuilder.build());
            }
            // The request is rebuilt from the builder even when its URL was left alone.
            request = builder.build();
        }
        SsResponse response = chain.proceed(request);
        if (response != null) {
            Object apiErrorInfo = response.body();
            if (apiErrorInfo instanceof ApiErrorInfo) {
                int errorCode = ((ApiErrorInfo) apiErrorInfo).getErrorCode();
                // A zero or negative code counts as success and the response is returned. A
                // positive code throws instead.
                if (errorCode > 0) {
                    throw new ApiError(errorCode, ((ApiErrorInfo) apiErrorInfo).getErrorTips());
                }
            }
        }
        return response;
    }
}
