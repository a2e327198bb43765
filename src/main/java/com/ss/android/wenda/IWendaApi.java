/*
 * Declares the Retrofit-style service behind the answer-list requests. Four methods take the HTTP
 * verb, path, query map and body as arguments, so one method can send either a GET with query
 * parameters or a POST with a body. They differ only in the response entity that the reply is
 * decoded into. The other two methods post to a fixed follow-question path, or send form fields to
 * a URL the caller supplies.
 */
package com.ss.android.wenda;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.HTTP;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.Method;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.ss.android.article.common.model.ActionResponse;
import com.ss.android.wenda.entity.response.WDQuestionBrowResponseEntity;
import com.ss.android.wenda.entity.response.WDQuestionLoadMoreResponseEntity;
import com.ss.android.wenda.entity.response.WDQuestionOtherBrowResponseEntity;
import com.ss.android.wenda.entity.response.WDQuestionOtherLoadMoreResponseEntity;

import java.util.Map;

public interface IWendaApi {
    /**
     * The CUSTOM placeholder is filled from the method argument. The request classes in this
     * document pass a query map only for GET and a body only for POST, and leave the other
     * argument null.
     */
    @HTTP(a = "{CUSTOM}")
    Call<String> concernBrow(@Method(a = "CUSTOM") String method, @Url String url, @QueryMap(a=true) Map<String, String> map, @Body TypedOutput body);

    @POST("/wenda/v1/commit/followquestion/")
    Call<ActionResponse> followQuestion(@Body TypedOutput body);

    @HTTP(a = "{CUSTOM}")
    Call<WDQuestionLoadMoreResponseEntity> niceAnswer(@Method(a = "CUSTOM") String method, @Url String url, @QueryMap(a=true) Map<String, String> map, @Body TypedOutput body);

    @HTTP(a = "{CUSTOM}")
    Call<WDQuestionBrowResponseEntity> niceAnswerPage(@Method(a = "CUSTOM") String method, @Url String url, @QueryMap(a=true) Map<String, String> map, @Body TypedOutput body);

    @HTTP(a = "{CUSTOM}")
    Call<WDQuestionOtherLoadMoreResponseEntity> normalAnswer(@Method(a = "CUSTOM") String method, @Url String url, @QueryMap(a=true) Map<String, String> map, @Body TypedOutput body);

    @HTTP(a = "{CUSTOM}")
    Call<WDQuestionOtherBrowResponseEntity> normalAnswerPage(@Method(a = "CUSTOM") String method, @Url String url, @QueryMap(a=true) Map<String, String> map, @Body TypedOutput body);

    /**
     * The map entries are sent as form fields to the given URL, and the reply is decoded as an
     * ActionResponse.
     */
    @FormUrlEncoded
    @POST
    Call<ActionResponse> postFormUrl(@MaxLength int maxLength, @Url String url, @FieldMap(encode = true) Map<String, String> map);
}
