/*
 * Implements the UGC network contract. Digg and cancel-digg both become one POST to the
 * item-action URL, sent on a new thread, that differs only in its action value. Detail requests go
 * to a PostDetailCall whose result reaches the caller's callback through DetailCallbackAdapter.
 * Comment managers are created as CommentDataManager instances.
 */
package com.ss.android.article.platform.lib.service.ugc;

import android.support.annotation.NonNull;

import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.baseugc.coment.CommentDataManager;
import com.ss.android.article.common.ugcnetwork.request.DetailCallbackAdapter;
import com.ss.android.article.common.ugcnetwork.request.PostDetailCall;
import com.ss.android.article.common.ugcnetwork.request.UgcDetailCallback;
import com.ss.android.article.platform.lib.service.inter.ugc.IUgcCommentDataManager;
import com.ss.android.article.platform.lib.service.inter.ugc.IUgcNetworkService;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UgcNetworkServiceImpl implements IUgcNetworkService {
    @Override
    public final void cancelDiggPost(long groupId) {
        // Same request as diggPost; only the action value differs.
        sendDigg(groupId, "cancel_digg");
    }

    @Override
    public final void diggPost(long groupId) {
        sendDigg(groupId, "digg");
    }

    /** Posts the item action for the post on a background thread; failures are dropped. */
    private static void sendDigg(final long groupId, final String action) {
        // A zero or negative id returns before any thread is created, so nothing is posted.
        if (groupId <= 0) {
            return;
        }
        // Each call starts its own named thread with no queue, so a digg and a quick cancel may
        // reach the server in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new NameValuePair("group_id", String.valueOf(groupId)));
                // The same id is sent as both group_id and item_id.
                params.add(new NameValuePair("item_id", String.valueOf(groupId)));
                params.add(new NameValuePair("aggr_type", "1"));
                params.add(new NameValuePair("action", action));
                // Any exception from the request is swallowed, so callers get no success or
                // failure signal.
                try {
                    NetworkUtils.executePost(0, ArticleApiUrls.ARTICLE_ITEM_ACTION, params);
                } catch (Exception ignored) {
                }
            }
        }, "ugc-digg").start();
    }

    @Override
    public final void requestDetailInfo(@NonNull Map<String, String> params, UgcDetailCallback callback) {
        // start() launches the request, and the outcome reaches the caller through the
        // adapter-wrapped callback.
        new PostDetailCall(params, new DetailCallbackAdapter(callback)).start();
    }

    @Override
    public final IUgcCommentDataManager createUgcCommentManager() {
        // Returns a new manager on every call.
        return new CommentDataManager();
    }
}
