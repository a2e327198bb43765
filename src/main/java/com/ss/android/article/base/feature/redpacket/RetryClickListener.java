/*
 * Retry for the error header: queries again with the activity's current login state and shows its
 * dialog, which onRedPacketLoaded or onRedPacketFailed dismisses.
 */
package com.ss.android.article.base.feature.redpacket;

import android.view.View;

import com.bytedance.polaris.depend.Polaris;

final class RetryClickListener implements View.OnClickListener {
    private RedPacketActivity activity;

    RetryClickListener(RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Polaris.queryRedPacket(activity.loginState);
        activity.progressDialog.show();
    }
}
