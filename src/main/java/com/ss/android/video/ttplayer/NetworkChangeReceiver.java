/*
 * Broadcast receiver that reacts to screen-off and connectivity broadcasts for one controller, and
 * only while the controller's player exists with b_3 equal to 1. Screen off pauses the video. A
 * connectivity change to a network other than wifi or none, while playing is not allowed, pauses
 * the video, shows the no-wifi notice and logs the alert.
 */
package com.ss.android.video.ttplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.newmedia.NewMediaApplication;

// 监听网络和屏幕状态
final class NetworkChangeReceiver extends BroadcastReceiver {

    private TTVideoController controller;

    NetworkChangeReceiver(TTVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Every broadcast is ignored while the player is absent or its b_3 differs from 1.
        if (controller.player == null
                || controller.player.b_3 != 1) {
            return;
        }
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            controller.pauseVideo();
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            NetworkUtils.NetworkType networkType = com.ss.android.common.util.NetworkUtils.getNetworkType(context);
            // The alert is skipped while the dialog is already showing, so a further broadcast
            // does not show it again.
            if ((controller.mediaLayout == null || !controller.mediaLayout.isNoWifiDialogShowing())
                    && !ArticleAppData.obtainInstance().getAllowPlay()
                    && networkType != NetworkUtils.NetworkType.WIFI
                    && networkType != NetworkUtils.NetworkType.NONE) {
                Context ctx = controller.contextRef.get();
                controller.pauseVideo();
                controller.mediaLayout.showNoWifiNoticeDialog(ctx);
                // The event carries the article's group id, or 0 when no article is set; live
                // controllers log an extra network_hint event.
                android.arch.a.a.c.a(NewMediaApplication.getInst(), "video", "net_alert_show",
                        controller.article != null ? controller.article.mGroupId : 0L, 0L);
                if (controller.live) {
                    android.arch.a.a.c.a(NewMediaApplication.getInst(), "live", "network_hint",
                            controller.article != null ? controller.article.mGroupId : 0L, 0L);
                }
            }
        }
    }
}
