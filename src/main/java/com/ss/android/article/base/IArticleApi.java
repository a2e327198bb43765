/*
 * Declares article HTTP endpoints as a Retrofit-style interface. Each method returns a Call whose
 * body is read as a String and takes a maxLength argument through @MaxLength. The first two
 * methods use fixed paths and take all their parameters from the query map.
 */
package com.ss.android.article.base;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;

import java.util.Map;

public interface IArticleApi {

    @GET(value = "/2/article/v47/refresh_tip/")
    Call<String> articleTip(
            @MaxLength int maxLength,
            @QueryMap(a = true) Map<String, String> query
    );

    @GET(value = "/2/article/related/v1/")
    Call<String> getArticleRelated(
            @MaxLength int maxLength,
            @QueryMap(a = true) Map<String, String> query
    );

    @GET
    Call<String> getArticleList(
            @MaxLength int maxLength,
            @Url String url,
            @QueryMap(a = true) Map<String, String> query,
            @ExtraInfo Object extraInfo
    );

    /**
     * Has the same shape as getArticleList, but sends the map as a form-encoded POST body instead
     * of a query string.
     */
    @FormUrlEncoded
    @POST
    Call<String> postArticleList(
            @MaxLength int maxLength,
            @Url String url,
            @FieldMap(encode = true) Map<String, String> fields,
            @ExtraInfo Object extraInfo
    );
}
