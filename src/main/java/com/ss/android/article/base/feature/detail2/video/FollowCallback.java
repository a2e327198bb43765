/*
 * Turns subscribe and unsubscribe notifications into follow events for the new log format. It
 * reads the action and the article from the callback arguments. It then builds a JSON extra with
 * fixed source fields plus the author id. Finally it hands this extra, with the fragment's stay
 * item, to the fragment's static logFollowEvent.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

import org.json.JSONException;
import org.json.JSONObject;

// following callback
final class FollowCallback implements SSCallback {

    private VideoDetailFragment fragment;

    FollowCallback(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... args) {
        CallbackCenter.TYPE type = (CallbackCenter.TYPE) args[0];
        // Other types return null with nothing logged, and so does the whole path when new-format
        // logging is off.
        if (type == BaseAppData.TYPE_VIDEO_SUB_OR_UNSUB) {
            ArticleAppData appData = ArticleAppData.obtainInstance();
            if (appData.getAppLogConfig().isAppLogNew()) {
                // args[1] is a Boolean that is true for subscribe, and args[2] is the Article,
                // which may be null.
                boolean subscribe = (Boolean) args[1];
                Article article = (Article) args[2];
                JSONObject extra = new JSONObject();
                try {
                    // A null article only omits to_user_id; the fixed fields are still sent.
                    if (article != null) {
                        extra.put("to_user_id", article.getAuthorUserId());
                    }
                    extra.put("follow_type", "from_group");
                    extra.put("source", "article_detail");
                    extra.put("server_source", 30);
                    extra.put("position", "title_below");
                } catch (JSONException ignored) {
                }

                // For example, subscribe true logs rt_follow and false logs rt_unfollow.
                String event = subscribe ? "rt_follow" : "rt_unfollow";
                VideoDetailFragment.logFollowEvent(fragment, event, extra, fragment.stayItem);
            }
        }
        return null;
    }
}
