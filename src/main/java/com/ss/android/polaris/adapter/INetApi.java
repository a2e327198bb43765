/*
 * Declares four retrofit-style HTTP calls that return raw TypedInput responses, with the full
 * target URL supplied per call through @Url. The four are a plain GET, a non-streaming POST of a
 * ready-made body, a streaming GET and a streaming form-encoded POST.
 */
package com.ss.android.polaris.adapter;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.AddCommonParam;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Streaming;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;

import java.util.List;
import java.util.Map;

public interface INetApi {

    @GET
    Call<TypedInput> getRawPb(@AddCommonParam boolean webPassbackParam, @MaxLength int len,
            @Url String url, @QueryMap(a = true) Map<String, String> queryParam,
            @HeaderList List<Header> headers, @ExtraInfo Object ttNetExtraInfo);

    @POST
    Call<TypedInput> postPbDataNoStream(@MaxLength int n, @Url String url, @Body TypedOutput body,
            @HeaderList List<Header> headerList, @AddCommonParam boolean webPassbackParam);

    @GET
    @Streaming
    Call<TypedInput> getStream(@AddCommonParam boolean webPassbackParam, @MaxLength int n,
            @Url String url, @QueryMap(a = true) Map<String, String> map,
            @HeaderList List<Header> headerList, @ExtraInfo Object ttNetExtraInfo);

    @FormUrlEncoded
    @POST
    @Streaming
    Call<TypedInput> postStream(@MaxLength int maxLen, @Url String url, @QueryMap Map<String, String> queryParam, @FieldMap(encode = true) Map<String, String> fieldParam, @HeaderList List<Header> headerList, @ExtraInfo Object ttNetExtraInfo);

}
