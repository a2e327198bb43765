/*
 * Gives callers one shared entry point for the Q&A calls. Each call goes to the ActionService held
 * in delegate when one is set. Otherwise intent and list methods return null, and action methods
 * return without sending anything.
 */
package com.ss.android.article.common.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.retrofit2.Callback;
import com.ss.android.article.common.model.ActionResponse;
import com.ss.android.newmedia.activity.model.ReportOption;

import java.util.List;

/**
 * Hands the Q&A calls to the ActionService loaded at start. Without one, intents are null and
 * actions are not sent.
 */
public final class ActionServiceImpl {
    private static final ActionServiceImpl INSTANCE = new ActionServiceImpl();
    /**
     * Public and read on every call, so assigning it takes effect at once. Setting it to null
     * makes later calls behave as if no service were loaded.
     */
    public ActionService delegate;

    private ActionServiceImpl() {
    }

    public static ActionServiceImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Callers must handle a null intent when no service is set.
     */
    public Intent createIntent(Context context) {
        return delegate != null ? delegate.createIntent(context) : null;
    }

    public Intent createDetailIntent(Context context) {
        return delegate != null ? delegate.createDetailIntent(context) : null;
    }

    public Intent createIntentWithBundle(Context context, Bundle extras) {
        return delegate != null ? delegate.createIntentWithBundle(context, extras) : null;
    }

    /**
     * Without a delegate, the callback is never invoked, so a caller waiting on it gets neither
     * success nor failure. The same holds for the other action methods below.
     */
    public void submitActionWithExtra(String answerId, String enterFrom, String source, Callback<ActionResponse> callback) {
        if (delegate != null) {
            delegate.submitActionWithExtra(answerId, enterFrom, source, callback);
        }
    }

    public void cancelActionWithExtra(String answerId, String enterFrom, String source, Callback<ActionResponse> callback) {
        if (delegate != null) {
            delegate.cancelActionWithExtra(answerId, enterFrom, source, callback);
        }
    }

    public void sendAction(int action, String qid, String title, Callback<ActionResponse> callback) {
        if (delegate != null) {
            delegate.sendAction(action, qid, title, callback);
        }
    }

    public void deleteAnswer(String answerId, String title, Callback<ActionResponse> callback) {
        if (delegate != null) {
            delegate.deleteAnswer(answerId, title, callback);
        }
    }

    /**
     * Returns null, not an empty list, when no service is set.
     */
    public List<ReportOption> getCategories(String forumSettings) {
        return delegate != null ? delegate.getCategories(forumSettings) : null;
    }
}
