/*
 * Retrofit-style interface for the server endpoint that checks whether one url is valid; the url
 * is sent as the url query parameter.
 */
package com.ss.android.article.base.feature.app.schema;

import android.arch.util.c;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;

public interface ISchemaCheckApi {
    /**
     * check one url valid
     */
    @GET("/app_up_refer_check/url_valid/")
    Call<c> checkValid(@Query("url") String url);
}
