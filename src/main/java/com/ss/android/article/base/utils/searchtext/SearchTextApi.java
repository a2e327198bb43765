package com.ss.android.article.base.utils.searchtext;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;

/**
 * The hint words shown in the home search bar.
 */
public interface SearchTextApi {
    @GET("/search/suggest/homepage_suggest/")
    Call<String> getSearchHint(@Query("suggest_params") String suggestParamsJson, @Query("recom_cnt") int recommendNum);
}
