/*
 * Retrofit service with one endpoint whose HTTP method, URL, query map and body are all supplied
 * per call. PostDetailCall uses it for either GET with a query map or POST with a form body.
 */
package com.ss.android.article.common.ugcnetwork.request;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.HTTP;
import com.bytedance.retrofit2.http.Method;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;

import java.util.Map;

public interface IPostDetailApi {
    @HTTP(a = "{CUSTOM}")
    Call<String> postDetailInfo(@Method(a = "CUSTOM") String method, @Url String url, @QueryMap(a = true) Map<String, String> map, @Body com.bytedance.retrofit2.mime.TypedOutput body);
}
