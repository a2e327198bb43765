/*
 * Receives the outcome of a comment result handled by CommentHandler.
 */
package com.ss.android.ugc.detail.comment.request;

import com.ss.android.ugc.detail.comment.model.ItemComment;

public interface CommentListener {

    void onCommentFailed();

    void onCommentSuccess(ItemComment itemComment);
}
