/*
 * Loads later pages of a question's other answers from the questionother loadmore path. It maps
 * the decoded entity into NormalAnswerLoadMoreResponse, copying the error fields, answers,
 * has-more flag and offset. NormalAnswerLoader builds it with count, qid, offset and an optional
 * api_param, and passes itself as the callback.
 */
package com.ss.android.wenda.answerlist;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.ss.android.article.common.ugcnetwork.request.MappedCall;
import com.ss.android.article.common.ugcnetwork.request.ApiServiceFactory;
import com.ss.android.wenda.IWendaApi;
import com.ss.android.wenda.entity.response.WDQuestionOtherLoadMoreResponseEntity;
import com.ss.android.wenda.model.response.NormalAnswerLoadMoreResponse;

import java.util.Map;

public final class NormalAnswerLoadMoreRequest extends MappedCall {
    public NormalAnswerLoadMoreRequest(Map<String, String> map, Callback<NormalAnswerLoadMoreResponse> callback) {
        super(false, "/wenda/v1/questionother/loadmore/", map, callback);
    }

    @Override
    public final Call createCall(boolean useGet, String path, Map params) {
        // GET puts params in the query map and POST puts them in the body through buildBody. A
        // null service gives a null call.
        IWendaApi iWendaApi = ApiServiceFactory.createService("http://api.host.example", IWendaApi.class);
        String httpMethod;
        if (useGet) {
            httpMethod = "GET";
        } else {
            httpMethod = "POST";
        }
        if (iWendaApi != null) {
            return iWendaApi.normalAnswer(httpMethod, path, useGet ? params : null, !useGet ? buildBody(params) : null);
        }
        return null;
    }

    @Override
    public final Object convert(Object result) {
        WDQuestionOtherLoadMoreResponseEntity wDQuestionOtherLoadMoreResponseEntity = (WDQuestionOtherLoadMoreResponseEntity) result;
        // A null entity gives null, not an empty response.
        if (wDQuestionOtherLoadMoreResponseEntity == null) {
            return null;
        }
        NormalAnswerLoadMoreResponse response = new NormalAnswerLoadMoreResponse();
        response.errorNo = wDQuestionOtherLoadMoreResponseEntity.err_no;
        response.errorTips = wDQuestionOtherLoadMoreResponseEntity.err_tips;
        response.answers = android.arch.a.a.c.f(wDQuestionOtherLoadMoreResponseEntity.ans_list);
        response.hasMore = wDQuestionOtherLoadMoreResponseEntity.has_more;
        response.offset = wDQuestionOtherLoadMoreResponseEntity.offset;
        return response;
    }
}
