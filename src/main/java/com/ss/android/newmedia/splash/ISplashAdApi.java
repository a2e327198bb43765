package com.ss.android.newmedia.splash;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Url;

/**
 * Fetches the splash ad list; url is resolved against the service's base URL ("" for the base).
 */
public interface ISplashAdApi {
    @GET
    Call<String> getSplashAd(@Url String url);
}
