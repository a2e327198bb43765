package com.ss.android.article.base.feature.user.detail.api;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.QueryMap;

import java.util.Map;

/**
 * The profile page's user info: user_id or media_id, refer and source as query parameters; the
 * body is the JSON answer ProfileInfoCallback reads.
 */
public interface IGetProfileApi {
    @GET("/user/profile/info/")
    Call<String> getProfile(@QueryMap Map<String, String> params);
}
