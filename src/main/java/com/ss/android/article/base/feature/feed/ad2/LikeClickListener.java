/*
 * Toggles the article's entity like state between 0 and 1. It then updates the like view's
 * selection and text, saves the state, and passes a "like" event ("list_like" or "list_unlike")
 * with the group id and like extras to c.a.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.article.common.dislike.ActionResultHandler;
import com.ss.android.feed.R;

final class LikeClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    LikeClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 becomes 1; any other value, including values above 1, becomes 0.
        owner.article.entityFollowed = owner.article.entityFollowed == 0 ? 1 : 0;
        final boolean engaged = owner.article.entityFollowed > 0;
        owner.entityLikeView.setSelected(engaged);
        owner.entityLikeView.setText(engaged ? R.string.liked : R.string.like);

        ActionResultHandler.saveEntityLike(owner.context, owner.article);
        android.arch.a.a.c.a(
                owner.context, "like", engaged ? "list_like" : "list_unlike",
                owner.article.mGroupId, 0, owner.buildLikeEventExtra());
    }
}
