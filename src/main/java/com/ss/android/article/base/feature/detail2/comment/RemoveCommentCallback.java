/*
 * Once playback finishes, drops one comment cell from the adapter's items and notifies the adapter
 * of the change.
 */
package com.ss.android.article.base.feature.detail2.comment;

import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.feed.PlaybackController;

final class RemoveCommentCallback implements PlaybackController.PlaybackCallback {
    private CommentAdapter adapter;
    private CommentCell commentModel;

    RemoveCommentCallback(CommentAdapter adapter, CommentCell commentModel) {
        this.adapter = adapter;
        this.commentModel = commentModel;
    }

    @Override
    public final void onFinished() {
        // Removal uses the cell's equality. If the cell is no longer in the list, nothing is
        // removed but the adapter is still notified.
        this.adapter.items.remove(this.commentModel);
        this.adapter.notifyDataSetChanged();
    }
}
