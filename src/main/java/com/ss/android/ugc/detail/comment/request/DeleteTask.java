/*
 * Posts one comment's id to the delete endpoint and returns that same ItemComment object as the
 * task result.
 */
package com.ss.android.ugc.detail.comment.request;

import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.ugc.detail.comment.model.ItemComment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DeleteTask implements Callable {

    private ItemComment comment;

    public DeleteTask(ItemComment item) {
        this.comment = item;
    }

    @Override
    public final Object call() throws Exception {
        String commentId = String.valueOf(comment.getCommentId());
        ArrayList params = new ArrayList();
        params.add(new NameValuePair("id", commentId));
        // The response body is ignored; any exception thrown here propagates out of call instead
        // of returning the comment.
        NetworkUtils.executePost(0, "http://api.example/2/comment/v1/delete_comment/", params);
        return this.comment;
    }
}
