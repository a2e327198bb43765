/*
 * Callback center handler for following or unfollowing the article's author. For the subscribe
 * event, and only when app settings enable the new log, it builds a JSON payload with the author
 * id and fixed source fields. It sends rt_follow or rt_unfollow through the fragment's
 * sendFollowEvent with the fragment's fromSource. Other event types do nothing, and the method
 * returns null.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

import org.json.JSONException;
import org.json.JSONObject;

final class FollowCallback implements SSCallback {

    private NewArticleDetailFragment fragment;

    FollowCallback(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... _args) {
        Object result = null;

        CallbackCenter.TYPE type = (CallbackCenter.TYPE) _args[0];
        if (type == BaseAppData.TYPE_ARTICLE_SUB_OR_UNSUB) {
            ArticleAppData settings = ArticleAppData.obtainInstance();
            if (settings.getAppSettings().isAppLogNew()) {
                // _args[1] carries the follow state as a Boolean: true for follow and false for
                // unfollow.
                boolean follow = (Boolean) _args[1];
                JSONObject param = new JSONObject();
                try {
                    // Without an article the payload has no to_user_id, but the other keys are
                    // still sent.
                    if (this.fragment.article != null) {
                        param.put("to_user_id", this.fragment.article.getAuthorUserId());
                    }
                    param.put("follow_type", "from_group");
                    param.put("source", "article_detail");
                    param.put("server_source", 30);
                    param.put("position", "title_below");
                } catch (JSONException e) {
                }
                String event =
                        follow ? "rt_follow" : "rt_unfollow";
                NewArticleDetailFragment.sendFollowEvent(this.fragment, event, param, this.fragment.fromSource);
            }
        }

        return result;
    }
}
