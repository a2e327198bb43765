/*
 * Click listener that sends a tap on the back view through RedPacketActivity.onBackPressed, so it
 * follows the same finish-and-relaunch path as the system back key.
 */
package com.ss.android.article.base.feature.redpacket;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private RedPacketActivity activity;

    BackClickListener(RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
