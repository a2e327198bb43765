/*
 * Confirm button of the network alert: it permits playback in app data, starts the current video,
 * then reports the confirm with the stored group and item ids.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.content.Context;
import android.content.DialogInterface;

final class NetAlertConfirmListener implements DialogInterface.OnClickListener {

    private VideoDetailFragment fragment;
    private Context context;
    private long groupId;
    private long itemId;

    NetAlertConfirmListener(VideoDetailFragment fragment,
                            Context context, long groupId, long itemId) {
        this.fragment = fragment;
        this.context = context;
        this.groupId = groupId;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Permission to play is stored before playCurrentVideo is called.
        fragment.appData.setAllowPlay(true);
        fragment.playCurrentVideo();
        android.arch.a.a.c.a(context, "video", "net_alert_confirm", groupId, itemId);
    }
}
