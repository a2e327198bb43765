/*
 * Dialog button handler that only reports the network alert cancel for the stored group and item
 * ids; it leaves playback untouched.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.content.Context;
import android.content.DialogInterface;

final class NetAlertCancelListener implements DialogInterface.OnClickListener {

    private Context context;
    private long groupId;
    private long itemId;

    NetAlertCancelListener(Context context, long groupId, long itemId) {
        this.context = context;
        this.groupId = groupId;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        android.arch.a.a.c.a(context, "video", "net_alert_cancel", groupId, itemId);
    }
}
