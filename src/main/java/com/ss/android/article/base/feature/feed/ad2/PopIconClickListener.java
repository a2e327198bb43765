package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

/**
 * Forwards dislike clicks with the card position and its getCellType() value.
 */
final class PopIconClickListener implements View.OnClickListener {

    private FeedCardBase owner;

    PopIconClickListener(FeedCardBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.listContext.handlePopIconClick(owner.position, v, owner.getCellType());
    }
}
