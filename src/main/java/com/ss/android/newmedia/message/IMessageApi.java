/*
 * Declares the HTTP calls used by the message code as a Retrofit-style service. Each method takes
 * the full target URL and a length limit on every call. Each returns a Call whose body is read as
 * a String, so nothing is sent until the caller executes or enqueues that Call.
 */
package com.ss.android.newmedia.message;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;

import java.util.List;
import java.util.Map;

public interface IMessageApi {
    @POST
    @FormUrlEncoded
    Call<String> doPost(@MaxLength int maxLen, @Url String url, @QueryMap(a = true) Map<String, String> params,
                        @FieldMap(encode = true) Map<String, String> header);

    @GET
    Call<String> doGet(@MaxLength int maxLen, @Url String url, @QueryMap(a = true) Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<String> postPushRegisterResult(
            @MaxLength int maxLen, @Url String url, @FieldMap(encode = true) Map<String, String> form);

    /**
     * Sends a raw body, with a header list built by the caller and an extra-info object, instead
     * of form fields.
     */
    @POST
    Call<String> postMZCallback(@MaxLength int maxLen, @Url String url, @Body com.bytedance.retrofit2.mime.TypedOutput formBody,
                                @HeaderList List<Header> headers, @ExtraInfo Object extraInfo);

}
