/*
 * Resets the holder's netAlertShown flag to false whenever the dialog this listener is attached to
 * is dismissed, whatever closed it.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.DialogInterface;

final class FeedDismissListener implements DialogInterface.OnDismissListener {
    private FeedItemViewHolder holder;

    FeedDismissListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        holder.netAlertShown = false;
    }
}
