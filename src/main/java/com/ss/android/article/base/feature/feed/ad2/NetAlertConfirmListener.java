/*
 * Confirm button of the net alert dialog. It sets allow-play in the app settings, starts the
 * owning cell's video, then passes the "net_alert_confirm" event with the captured group and ad
 * ids to c.a.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.content.DialogInterface;

final class NetAlertConfirmListener implements DialogInterface.OnClickListener {

    private FeedVideoCell owner;
    /**
     * context is supplied separately from owner and is used only for the event call.
     */
    private Context context;
    private long groupId;
    private long adId;

    NetAlertConfirmListener(FeedVideoCell owner, Context context, long groupId, long adId) {
        this.owner = owner;
        this.context = context;
        this.groupId = groupId;
        this.adId = adId;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.appSettings.setAllowPlay(true);
        owner.playVideo();
        android.arch.a.a.c.a(context, "video", "net_alert_confirm", groupId, adId);
    }
}
