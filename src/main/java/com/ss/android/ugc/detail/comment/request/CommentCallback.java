/*
 * Callback pair reporting either a failure or a successfully returned comment.
 */
package com.ss.android.ugc.detail.comment.request;

import com.ss.android.ugc.detail.comment.model.ItemComment;

public interface CommentCallback {

    void onFailure();

    void onSuccess(ItemComment itemComment);
}
