/*
 * Requests further pages of a question's answers from the loadmore path and maps the decoded
 * entity into NiceAnswerLoadMoreResponse. It copies the error number and tips, answers, has-more
 * flag and offset. NiceAnswerLoader builds it with count, qid, offset and an optional api_param,
 * and passes itself as the callback.
 */
package com.ss.android.wenda.answerlist;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.ss.android.article.common.ugcnetwork.request.MappedCall;
import com.ss.android.article.common.ugcnetwork.request.ApiServiceFactory;
import com.ss.android.wenda.IWendaApi;
import com.ss.android.wenda.entity.response.WDQuestionLoadMoreResponseEntity;
import com.ss.android.wenda.model.response.NiceAnswerLoadMoreResponse;

import java.util.Map;

public final class NiceAnswerLoadMoreRequest extends MappedCall {
    public NiceAnswerLoadMoreRequest(Map<String, String> map, Callback<NiceAnswerLoadMoreResponse> callback) {
        super(false, "/wenda/v1/question/loadmore/", map, callback);
    }

    @Override
    public final Call createCall(boolean useGet, String path, Map params) {
        // The verb rule matches the brow request: GET puts params in the query map and POST puts
        // them in the body. A null service gives a null call.
        IWendaApi iWendaApi = ApiServiceFactory.createService("http://api.host.example", IWendaApi.class);
        String httpMethod;
        if (useGet) {
            httpMethod = "GET";
        } else {
            httpMethod = "POST";
        }
        if (iWendaApi != null) {
            return iWendaApi.niceAnswer(httpMethod, path, useGet ? params : null, !useGet ? buildBody(params) : null);
        }
        return null;
    }

    @Override
    public final Object convert(Object result) {
        WDQuestionLoadMoreResponseEntity wDQuestionLoadMoreResponseEntity = (WDQuestionLoadMoreResponseEntity) result;
        // A null entity maps to null, not to an empty response.
        if (wDQuestionLoadMoreResponseEntity == null) {
            return null;
        }
        NiceAnswerLoadMoreResponse response = new NiceAnswerLoadMoreResponse();
        response.errorNo = wDQuestionLoadMoreResponseEntity.err_no;
        response.errorTips = wDQuestionLoadMoreResponseEntity.err_tips;
        response.answers = android.arch.a.a.c.f(wDQuestionLoadMoreResponseEntity.ans_list);
        response.hasMore = wDQuestionLoadMoreResponseEntity.has_more;
        response.offset = wDQuestionLoadMoreResponseEntity.offset;
        return response;
    }
}
