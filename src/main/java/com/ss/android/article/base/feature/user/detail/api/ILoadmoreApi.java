package com.ss.android.article.base.feature.user.detail.api;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.QueryMap;

import java.util.Map;

/**
 * The next page of a profile's short videos: group_id, user_id and start_cursor as query
 * parameters; the raw body goes on to the short-video pages.
 */
public interface ILoadmoreApi {
    @GET("/user/profile/short_video/load_more/")
    Call<String> getProfileLoadMoreData(@QueryMap Map<String, String> params);
}
