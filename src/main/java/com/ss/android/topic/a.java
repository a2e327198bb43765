package com.ss.android.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.retrofit2.Callback;
import com.ss.android.article.common.action.ActionService;
import com.ss.android.article.common.model.ActionResponse;
import com.ss.android.article.common.ugcnetwork.request.ApiServiceFactory;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.activity.model.ReportOption;
import com.ss.android.wenda.IWendaApi;
import com.ss.android.wenda.answer.detail2.NewAnswerDetailActivity;
import com.ss.android.wenda.answer.list.AnswerListActivity;
import com.ss.android.wenda.answer.list.FoldAnswerListActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Q&A module's ActionService, loaded by name at start: the Q&A screens (the caller puts the
 * link's values on the intents) and the answer and question actions, sent through the Q&A API.
 */
public class a implements ActionService {
    private static final String HOST = "http://api.host.example";

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, AnswerListActivity.class);
    }

    @Override
    public Intent createDetailIntent(Context context) {
        return new Intent(context, FoldAnswerListActivity.class);
    }

    @Override
    public Intent createIntentWithBundle(Context context, Bundle extras) {
        Intent intent = new Intent(context, NewAnswerDetailActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    public void submitActionWithExtra(String answerId, String enterFrom, String source, Callback<ActionResponse> callback) {
        android.arch.lifecycle.b.a(answerId, enterFrom, source, callback);
    }

    @Override
    public void cancelActionWithExtra(String answerId, String enterFrom, String source, Callback<ActionResponse> callback) {
        android.arch.lifecycle.b.b(answerId, enterFrom, source, callback);
    }

    /**
     * The title is the share title the caller shows; the server needs only the question and the action.
     */
    @Override
    public void sendAction(int action, String qid, String title, Callback<ActionResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("qid", qid);
        params.put("ban_comment", action == 0 ? "1" : "0");
        post("/wenda/v1/commit/bancomment/", params, callback);
    }

    @Override
    public void deleteAnswer(String answerId, String title, Callback<ActionResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("ansid", answerId);
        post("/wenda/v1/commit/deleteanswer/", params, callback);
    }

    /**
     * The report reasons listed under report_options in the forum settings; the caller falls back to
     * its own list when there are none.
     */
    @Override
    public List<ReportOption> getCategories(String forumSettings) {
        List<ReportOption> options = new ArrayList<>();
        try {
            JSONArray reasons = new JSONObject(forumSettings).optJSONArray("report_options");
            if (reasons != null) {
                BaseAppData.inst().parseReportOptions(reasons.toString(), options);
            }
        } catch (Exception e) {
            // settings that are no JSON object hold no reasons
        }
        return options;
    }

    private static void post(String path, Map<String, String> params, Callback<ActionResponse> callback) {
        IWendaApi api = ApiServiceFactory.createService(HOST, IWendaApi.class);
        if (api != null) {
            api.postFormUrl(-1, HOST + path, params).enqueue(callback);
        }
    }
}
