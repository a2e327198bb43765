/*
 * Card-wide click handler: it marks the owner's cellRef as read through
 * ArticleCellHolder.markRead, then passes the clicked view to onCardClick.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class CardClickListener implements View.OnClickListener {

    private FeedCardBase owner;

    CardClickListener(FeedCardBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ArticleCellHolder.markRead(owner.context, owner.cellRef);
        owner.onCardClick(v);
    }
}
