/*
 * Applies a stats patch to the holder's article when a callback reports changes for the article's
 * group. It then refreshes the digg and bury controls of the video layout in use. params[1]
 * carries the group id and params[2] the SpipeItem.StatsPatch. A missing article or a different
 * group id leaves the holder untouched, and the method always returns null.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.common.callback.SSCallback;
import com.ss.android.model.SpipeItem;

final class FeedItemUpdateCallback implements SSCallback {
    private FeedItemViewHolder holder;

    FeedItemUpdateCallback(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final Object onCallback(Object... params) {
        // There is no length or type check, so callers must pass at least three params, with a
        // Long at index 1 and a StatsPatch at index 2.
        long groupId = (Long) params[1];
        SpipeItem.StatsPatch patch = (SpipeItem.StatsPatch) params[2];
        if (holder.article == null || holder.article.mGroupId != groupId) {
            return null;
        }

        // The patch is applied before the layout check, so the article is updated even when no
        // view is refreshed.
        patch.applyTo(holder.article);
        // Only cell layout 2 refreshes views. Other layouts keep the patched article without
        // rebinding anything.
        if (holder.cellLayout != 2) {
            return null;
        }

        // Each case refreshes only if its views exist, and for types 1, 3 and 4 only if they are
        // not GONE. bindDiggCounts takes the digg view first. Type 4 only sets the selected state
        // from mUserDigg and mUserBury.
        switch (holder.videoLayoutType) {
            case 1:
                if (holder.videoCommentDivider != null &&
                        holder.videoCommentDivider.getVisibility() != View.GONE) {
                    holder.bindDiggCounts(holder.videoDigg, holder.videoBury);
                }
                break;
            case 6:
                if (holder.switchInfoLayout != null) {
                    holder.bindDiggCounts(holder.switchDigg, holder.switchBury);
                }
                break;
            case 3:
                if (holder.commentHolder.dividerLine != null &&
                        holder.commentHolder.dividerLine.getVisibility() != View.GONE) {
                    holder.bindDiggCounts(holder.commentHolder.diggLayout, holder.commentHolder.buryLayout);
                }
                break;
            case 4:
                if (holder.authorVideoLayout != null &&
                        holder.authorVideoLayout.getVisibility() != View.GONE) {
                    holder.authorDigg.setSelected(holder.article.mUserDigg);
                    holder.authorBury.setSelected(holder.article.mUserBury);
                }
                break;
            default:
                break;
        }
        return null;
    }
}
