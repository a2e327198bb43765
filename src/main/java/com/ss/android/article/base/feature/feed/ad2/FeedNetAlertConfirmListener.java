/*
 * Handles the confirm button of a network alert dialog. It sets allowPlay in the holder's app
 * config, starts playback, then calls c with "net_alert_confirm" and the group and item ids
 * captured at construction.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.content.DialogInterface;

final class FeedNetAlertConfirmListener implements DialogInterface.OnClickListener {
    private FeedItemViewHolder holder;
    private Context context;
    private long groupId;
    private long itemId;

    FeedNetAlertConfirmListener(FeedItemViewHolder feedItemViewHolder, Context context, long groupId, long itemId) {
        this.holder = feedItemViewHolder;
        this.context = context;
        this.groupId = groupId;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // allowPlay is set to true before playVideo runs, so playback starts with the flag already
        // on.
        holder.appConfig.setAllowPlay(true);
        holder.playVideo();
        android.arch.a.a.c.a(context, "video", "net_alert_confirm", groupId, itemId);
    }
}
