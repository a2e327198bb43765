/*
 * Retrofit-style declaration of a GET to /inspect/intercept/ that sends the URL to check as the
 * url query parameter and yields a Call of HopInterceptResponse.
 */
package com.ss.android.ad.detail.intercept;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;

public interface IHopInterceptApi {
    String INTERCEPT_RESPONSE_SUCCESS = "success";
    String INTERCEPT_RESPONSE_ANALYZE_URL_FAIL = "url解析失败";

    @GET("/inspect/intercept/")
    Call<HopInterceptResponse> getHopInterceptResult(@Query("url") String url);
}
