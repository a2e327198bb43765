/*
 * Detaches itself from the holder's itemView on the first pre-draw after it is added, and returns
 * true so that frame still draws.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.ViewTreeObserver;

final class PreDrawRemover implements ViewTreeObserver.OnPreDrawListener {
    private AdFeedViewHolder host;

    PreDrawRemover(AdFeedViewHolder host) {
        this.host = host;
    }

    @Override
    public final boolean onPreDraw() {
        host.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
