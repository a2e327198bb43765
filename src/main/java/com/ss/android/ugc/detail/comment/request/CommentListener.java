package com.ss.android.ugc.detail.comment.request;

import com.ss.android.ugc.detail.comment.model.ItemComment;

/**
 * Called by CommentHandler. onSuccess2 may receive a null comment.
 */
public interface CommentListener {

    void onFailure2();

    void onSuccess2(ItemComment itemComment);
}
