package com.ss.android.article.share.utils;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.QueryMap;

import java.util.Map;

/**
 * The share token service: makes the token text for a shared item (token_type, gid, share_url).
 */
public final class TokenShareNetUtil {

    public interface ITokenApi {
        @GET("/token/create/v1/")
        Call<String> createTokenInfo(@QueryMap Map<String, Object> params);

        @GET("/token/create/sys/v1/")
        Call<String> createSysShareTokenInfo(@QueryMap Map<String, Object> params);
    }

    private TokenShareNetUtil() {
    }
}
