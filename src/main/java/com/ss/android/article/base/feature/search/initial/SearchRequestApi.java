/*
 * Retrofit-style declaration of the search endpoints; each method only builds a Call whose body is
 * returned as a raw String for the caller to parse.
 */
package com.ss.android.article.base.feature.search.initial;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.http.QueryMap;

import java.util.Map;

/**
 * 搜索请求API
 */
public interface SearchRequestApi {

    @GET("/2/wap/search/extra/hot_search/")
    Call<String> getHotSearchContent();

    /**
     * Three methods share this homepage_suggest path and differ only in which query parameters
     * they add; this plain overload sends none.
     */
    @GET("/search/suggest/homepage_suggest/")
    Call<String> getSearchHint();

    @GET("/search/suggest/homepage_suggest/")
    Call<String> getOuterSearchHint(@Query("suggest_params") String suggestParams, @Query("recom_cnt") int num);

    @GET("/search/suggest/homepage_suggest/")
    Call<String> getSearchHint(@Query("from") String from, @Query("sug_category") String sugCategory);

    @GET("/search/suggest/initial_page/")
    Call<String> getSuggestWords(@Query("homepage_search_suggest") String content);

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("/search/suggest/initial_page/")
    Call<String> getSuggestWords(@QueryMap Map<String, String> params);

    @GET("/api/2/wap/search_content/")
    Call<String> getSearchContentByClient(@QueryMap Map<String, String> params);
}
