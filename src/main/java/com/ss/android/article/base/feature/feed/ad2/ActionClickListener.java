/*
 * Click handler that ignores the clicked view and only calls refreshNoDiggInfoTheme on the
 * FeedVideoCell it was built with.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    ActionClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.refreshNoDiggInfoTheme();
    }
}
