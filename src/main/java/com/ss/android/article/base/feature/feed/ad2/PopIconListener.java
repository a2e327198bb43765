/*
 * When released, reports a pop-icon click to the list context with the position, icon view and
 * cell type, but only while a cell is bound.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.base.feature.feed.Releasable;

final class PopIconListener implements Releasable {
    private AdFeedViewHolder host;

    PopIconListener(AdFeedViewHolder host) {
        this.host = host;
    }

    @Override
    public final void release() {
        if (host.cellRef != null) {
            host.listContext.handlePopIconClick(host.position, host.popIcon, host.cellRef.cellType);
        }
    }
}
