/*
 * Posts a digg or cancel_digg action for one comment and returns the comment id string.
 */
package com.ss.android.ugc.detail.comment.request;

import android.text.TextUtils;

import com.ss.android.account.AccountSession;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.ugc.detail.comment.model.ItemComment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

final class DiggTask implements Callable {

    private ItemComment item;
    private boolean cancel;

    DiggTask(ItemComment item, boolean cancel) {
        this.item = item;
        this.cancel = cancel;
    }

    @Override
    public final Object call() throws Exception {
        String commentId = String.valueOf(this.item.getCommentId());
        String groupId = String.valueOf(this.item.groupId);
        boolean cancel = this.cancel;
        ArrayList params = new ArrayList();
        params.add(new NameValuePair("comment_id", commentId));
        // groupId comes from String.valueOf on a long and so always has digits; group_id and
        // item_id are therefore always sent, both with the same value.
        if (!TextUtils.isEmpty(groupId)) {
            params.add(new NameValuePair("group_id", groupId));
            params.add(new NameValuePair("item_id", groupId));
        }
        // group_type 2 and aggr_type 1 are constants here and differ from the 0 values
        // CommentListTask sends.
        params.add(new NameValuePair("group_type", String.valueOf(2)));
        params.add(new NameValuePair("aggr_type", String.valueOf(1)));
        params.add(new NameValuePair("action", cancel ? "cancel_digg" : "digg"));
        // user_id is read from AccountSession when the task runs, not when it is built.
        params.add(new NameValuePair("user_id", "" + AccountSession.getInstance().userId));
        String url = "http://api.example/2/data/comment_action/";
        NetworkUtils.executePost(0, url, params);
        // The response is discarded, and the result is the comment id that was sent.
        return commentId;
    }
}
