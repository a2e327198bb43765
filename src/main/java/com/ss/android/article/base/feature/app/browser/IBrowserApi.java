package com.ss.android.article.base.feature.app.browser;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.AddCommonParam;
import com.bytedance.retrofit2.http.Multipart;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Part;
import com.bytedance.retrofit2.http.PartMap;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedFile;

import java.util.Map;

/**
 * Uploads a file a web page picked to the api the page names, as a multipart POST.
 */
interface IBrowserApi {
    @Multipart
    @POST
    Call<String> uploadFile(@AddCommonParam boolean addCommonParams,
                            @Url String path,
                            @Part(a = "params") String params,
                            @PartMap Map<String, TypedFile> files);
}
