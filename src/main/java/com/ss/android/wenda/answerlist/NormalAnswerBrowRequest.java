/*
 * Fetches the first page of a question's other answers from the questionother brow path. It maps
 * the decoded entity into NormalAnswerBrowResponse, copying the error number and tips, answers,
 * has-more flag and offset. Unlike NiceAnswerBrowRequest, it converts no question or channel data.
 */
package com.ss.android.wenda.answerlist;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.ss.android.article.common.ugcnetwork.request.MappedCall;
import com.ss.android.article.common.ugcnetwork.request.ApiServiceFactory;
import com.ss.android.wenda.IWendaApi;
import com.ss.android.wenda.entity.response.WDQuestionOtherBrowResponseEntity;
import com.ss.android.wenda.model.response.NormalAnswerBrowResponse;

import java.util.Map;

public final class NormalAnswerBrowRequest extends MappedCall {
    public NormalAnswerBrowRequest(Map<String, String> map, Callback<NormalAnswerBrowResponse> callback) {
        super(false, "/wenda/v1/questionother/brow/", map, callback);
    }

    @Override
    public final Call createCall(boolean useGet, String path, Map params) {
        // GET carries the params in the query and POST carries them in the body. A null service
        // yields a null call.
        IWendaApi iWendaApi = ApiServiceFactory.createService("http://api.host.example", IWendaApi.class);
        String httpMethod;
        if (useGet) {
            httpMethod = "GET";
        } else {
            httpMethod = "POST";
        }
        if (iWendaApi != null) {
            return iWendaApi.normalAnswerPage(httpMethod, path, useGet ? params : null, !useGet ? buildBody(params) : null);
        }
        return null;
    }

    @Override
    public final Object convert(Object result) {
        WDQuestionOtherBrowResponseEntity wDQuestionOtherBrowResponseEntity = (WDQuestionOtherBrowResponseEntity) result;
        // A null entity maps to null rather than to an empty response.
        if (wDQuestionOtherBrowResponseEntity == null) {
            return null;
        }
        NormalAnswerBrowResponse response = new NormalAnswerBrowResponse();
        response.errorNo = wDQuestionOtherBrowResponseEntity.err_no;
        response.errorTips = wDQuestionOtherBrowResponseEntity.err_tips;
        response.answers = android.arch.a.a.c.f(wDQuestionOtherBrowResponseEntity.ans_list);
        response.hasMore = wDQuestionOtherBrowResponseEntity.has_more;
        response.offset = wDQuestionOtherBrowResponseEntity.offset;
        return response;
    }
}
