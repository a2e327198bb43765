/*
 * When a disliked ad finishes, removes the ad row at its stored position from the adapter's list
 * and notifies the RecyclerView; commentIds is left unchanged.
 */
package com.ss.android.ugc.detail.comment.adapter;

import com.ss.android.article.base.feature.feed.PlaybackController;

final class CommentRemover implements PlaybackController.PlaybackCallback {

    private CommentAdapter adapter;
    private int position;

    CommentRemover(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFinished() {
        adapter.comments.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
