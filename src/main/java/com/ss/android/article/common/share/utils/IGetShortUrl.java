/*
 * Declares a Retrofit GET call to the /shorten/ endpoint with target and belong query parameters,
 * returning the body as a String.
 */
package com.ss.android.article.common.share.utils;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;

public interface IGetShortUrl {

    @GET("/shorten/")
    Call<String> getShortUrl(@Query("target") String str, @Query("belong") String str2);

}
