/*
 * Cancel button of the net alert dialog. It only passes the "net_alert_cancel" event, with the
 * group id and ad id captured at construction, to c.a. It does not start playback.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.content.DialogInterface;

final class NetAlertCancelListener implements DialogInterface.OnClickListener {

    private Context context;
    private long groupId;
    private long adId;

    NetAlertCancelListener(Context context, long groupId, long adId) {
        this.context = context;
        this.groupId = groupId;
        this.adId = adId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        android.arch.a.a.c.a(context, "video", "net_alert_cancel", groupId, adId);
    }
}
