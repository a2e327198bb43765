/*
 * MappedCall for the post detail path. The constructor always selects GET, the inner call returns
 * a raw String, and convert maps that String to the object handed to the callback.
 */
package com.ss.android.article.common.ugcnetwork.request;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.ss.android.article.common.ugcnetwork.response.PostDetailInfoResponse;

import java.util.Map;

public final class PostDetailCall extends MappedCall {
    public PostDetailCall(Map<String, String> params, Callback<PostDetailInfoResponse> callback) {
        super("/ugc/thread/detail/v3/info/", params, callback);
    }

    @Override
    public final Call createCall(boolean isGet, String url, Map params) {
        // The service comes from the factory's per-URL cache. A null service leaves the inner call
        // null, and the MappedCall then does nothing when started.
        IPostDetailApi api = ApiServiceFactory.createService("http://api.example", IPostDetailApi.class);
        if (api != null) {
            // GET sends params as the query map with no body; POST sends them as a form body with
            // no query map.
            return api.postDetailInfo(isGet ? "GET" : "POST", url, isGet ? params : null, isGet ? null : MappedCall.buildBody(params));
        }
        return null;
    }

    @Override
    public final Object convert(Object source) {
        return android.arch.a.a.c.A((String) source);
    }
}
