package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

/**
 * Marks the cell read before handing the click to the holder.
 */
final class ItemClickListener2 implements View.OnClickListener {
    private AdFeedViewHolder host;

    ItemClickListener2(AdFeedViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        AdFeedViewHolder.markRead(host.context, host.cellRef);
        host.onItemClick(v);
    }
}
