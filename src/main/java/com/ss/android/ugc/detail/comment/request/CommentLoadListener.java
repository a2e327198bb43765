/*
 * Reply outcome callbacks, invoked by DetailHandler on failure or success.
 */
package com.ss.android.ugc.detail.comment.request;

import com.ss.android.ugc.detail.comment.model.ItemComment;

public interface CommentLoadListener {

    void onReplyFailed();

    void onReplySuccess(ItemComment itemComment);
}
