/*
 * Handles a tap on an ad feed item by marking its cell as read, then passing the view to the
 * holder's item-click handling.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class AdFeedItemClickListener implements View.OnClickListener {
    private AdFeedViewHolder host;

    AdFeedItemClickListener(AdFeedViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        AdFeedViewHolder.markRead(host.context, host.cellRef);
        host.onItemClick(v);
    }
}
