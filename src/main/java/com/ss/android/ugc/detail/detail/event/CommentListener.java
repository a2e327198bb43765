/*
 * A callback that takes the Payload describing a comment action.
 */
package com.ss.android.ugc.detail.detail.event;

import com.ss.android.ugc.detail.comment.args.Payload;

public interface CommentListener {

  void onCommentAction(Payload payload);
}
