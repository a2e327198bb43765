/*
 * Sends a more-actions click to the owner's listContext with the owner's position, read at click
 * time, and the clicked view.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class MoreActionClickListener implements View.OnClickListener {

    private FeedCardBase owner;

    MoreActionClickListener(FeedCardBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.listContext.handleMoreActionClick(owner.position, v);
    }
}
