/*
 * Dialog click handler that keeps the context, group id and item id given at construction, and
 * passes them to c.a with the video and net_alert_cancel labels.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.arch.util.c;
import android.content.Context;
import android.content.DialogInterface;

final class VideoNetAlertCancelListener implements DialogInterface.OnClickListener {

    private Context context;
    private long groupId;
    private long itemId;

    VideoNetAlertCancelListener(Context context, long groupId, long itemId) {
        this.context = context;
        this.groupId = groupId;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        c.a(this.context,
                "video", "net_alert_cancel", this.groupId, this.itemId);
    }
}
