/*
 * Counts ticks in adInfo.index once a second and hides the title once position seconds have
 * passed. For example, position 3 reschedules on the first three ticks and hides the title on the
 * fourth.
 */
package com.ss.android.video.ttplayer.endpatch;

import android.view.View;

final class TitleHideRunnable implements Runnable {
    private EndPatchAdLayout host;

    TitleHideRunnable(EndPatchAdLayout host) {
        this.host = host;
    }

    @Override
    public final void run() {
        int i = host.adInfo.index;
        host.adInfo.index = i + 1;
        if (host.adInfo.position - i > 0) {
            host.handler.postDelayed(this, 1000L);
        } else if (host.titleText != null) {
            host.titleText.setVisibility(View.GONE);
        }
    }
}
