/*
 * Handles the cancel button of a network alert dialog by calling c with the context, "video",
 * "net_alert_cancel" and the group and item ids. Those ids are fixed when the listener is built.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.content.DialogInterface;

final class FeedNetAlertCancelListener implements DialogInterface.OnClickListener {
    private Context context;
    private long groupId;
    private long itemId;

    FeedNetAlertCancelListener(Context context, long groupId, long itemId) {
        this.context = context;
        this.groupId = groupId;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        android.arch.a.a.c.a(context, "video", "net_alert_cancel", groupId, itemId);
    }
}
