/*
 * Flips the article's entityFollowed flag on each click and sets likeText's selected state and
 * label to match. It then calls c with list_like or list_unlike, the group id and the holder's log
 * JSON.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.feed.R;

final class FeedTopicFollowClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedTopicFollowClickListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }


    @Override
    public final void onClick(View view) {
        // Only 0 becomes 1. Any other value becomes 0, so a value of 2 turns into 0, which reads
        // as unfollowed.
        holder.article.entityFollowed = (holder.article.entityFollowed == 0 ? 1 : 0);
        boolean followed = holder.article.entityFollowed > 0;
        holder.likeText.setSelected(followed);
        holder.likeText.setText(followed ? R.string.topic_followed : R.string.topic_follow);
        android.arch.a.a.c.a(holder.context, "like", followed ? "list_like" : "list_unlike",
                holder.article.mGroupId, 0L, holder.buildLogJson());
    }
}
