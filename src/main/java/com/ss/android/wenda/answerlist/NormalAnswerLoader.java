/*
 * Pages through a question's other answers with NormalAnswerLoadMoreRequest, in the same way as
 * NiceAnswerLoader. The base class's data field is read as the previous response, and
 * isFirstLoad() selects offset 0 and a cleared list. Every request asks for 20 answers. Each
 * response's answers are appended, and items already in the list are skipped.
 */
package com.ss.android.wenda.answerlist;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.retrofit2.Call;
import com.ss.android.topic.page.PageDataAdapter;
import com.ss.android.topic.page.model.PageData;
import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.response.NormalAnswerLoadMoreResponse;

import java.util.HashMap;
import java.util.List;

public final class NormalAnswerLoader extends PageDataAdapter {
    private String apiParam;
    private String gdExtJson;
    private String qid;

    public NormalAnswerLoader(String qid, String apiParam, String gdExtJson) {
        this.apiParam = apiParam;
        this.qid = qid;
        this.gdExtJson = gdExtJson;
    }

    /**
     * Duplicates are judged by Answer's equals, so an overlapping page adds only unseen answers. A
     * null response or a null list does nothing.
     */
    private void appendAnswers(NormalAnswerLoadMoreResponse response, List<Answer> list) {
        if (response != null && list != null) {
            if (isFirstLoad()) {
                list.clear();
            }
            for (Answer answer : response.answers) {
                if (!list.contains(answer)) {
                    list.add(answer);
                }
            }
        }
    }

    /**
     * Both overloads cast their argument, so it must be a NormalAnswerLoadMoreResponse.
     */
    @Override
    protected final void processResponse(PageData pageData, List list) {
        appendAnswers((NormalAnswerLoadMoreResponse) pageData, list);
    }

    @Override
    protected final void processResponse(Object result, List list) {
        appendAnswers((NormalAnswerLoadMoreResponse) result, list);
    }

    @Override
    protected final Call<NormalAnswerLoadMoreResponse> createCall() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("count", "20");
        hashMap.put("qid", this.qid);
        hashMap.put("gd_ext_json", this.gdExtJson);
        // api_param is added only when non-empty, while qid and gd_ext_json are always put.
        if (!StringUtils.isEmpty(this.apiParam)) {
            hashMap.put("api_param", this.apiParam);
        }
        String valueOf;
        // For example, after a response with offset 20, a later load sends offset=20. A first
        // load, or one with no previous data, sends 0.
        if (this.data != null) {
            if (!isFirstLoad()) {
                valueOf = String.valueOf(((NormalAnswerLoadMoreResponse) this.data).offset);
                hashMap.put("offset", valueOf);
                return new NormalAnswerLoadMoreRequest(hashMap, this);
            }
        }
        valueOf = String.valueOf(0);
        hashMap.put("offset", valueOf);
        return new NormalAnswerLoadMoreRequest(hashMap, this);
    }
}
