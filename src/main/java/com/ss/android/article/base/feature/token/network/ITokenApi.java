/*
 * Declares a GET to /token/info/v1/ whose query parameters are passed from the map already
 * encoded.
 */
package com.ss.android.article.base.feature.token.network;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.QueryMap;

import java.util.Map;

public interface ITokenApi {
   @GET("/token/info/v1/")
   Call<TokenResponse> fetchTokenInfo(@QueryMap(encoded = true) Map<String, String> params);
}
