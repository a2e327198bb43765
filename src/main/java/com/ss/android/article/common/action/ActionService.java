package com.ss.android.article.common.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.retrofit2.Callback;
import com.ss.android.article.common.model.ActionResponse;
import com.ss.android.newmedia.activity.model.ReportOption;

import java.util.List;

/**
 * The Q&A module's entry points: the screens it opens and the actions it sends for answers and
 * questions. An implementation is loaded at start (com.ss.android.topic.a).
 */
public interface ActionService {
    /**
     * The question's answer list.
     */
    Intent createIntent(Context context);

    /**
     * The question's folded answers.
     */
    Intent createDetailIntent(Context context);

    /**
     * An answer's detail, with these extras.
     */
    Intent createIntentWithBundle(Context context, Bundle extras);

    /**
     * Likes the answer.
     */
    void submitActionWithExtra(String answerId, String enterFrom, String source, Callback<ActionResponse> callback);

    /**
     * Buries the answer.
     */
    void cancelActionWithExtra(String answerId, String enterFrom, String source, Callback<ActionResponse> callback);

    /**
     * Bans (0) or allows (1) comments on a question's answers.
     */
    void sendAction(int action, String qid, String title, Callback<ActionResponse> callback);

    void deleteAnswer(String answerId, String title, Callback<ActionResponse> callback);

    /**
     * The report reasons of the forum settings.
     */
    List<ReportOption> getCategories(String forumSettings);
}
