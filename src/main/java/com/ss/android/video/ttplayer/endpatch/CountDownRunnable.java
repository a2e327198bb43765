/*
 * Ticks the end-patch countdown once a second on the layout's main-thread handler and writes the
 * remaining seconds as two digits. When time runs out it removes the patch through the player
 * helper and calls onEndPatchEnd(false).
 */
package com.ss.android.video.ttplayer.endpatch;

import com.ss.android.ad.model.AdInfo;

final class CountDownRunnable implements Runnable {
    private EndPatchAdLayout host;

    CountDownRunnable(EndPatchAdLayout host) {
        this.host = host;
    }

    @Override
    public final void run() {
        AdInfo model = host.adInfo;
        int count = model.totalCount;
        model.totalCount = count + 1;
        // Remaining time is displayDuration minus the count before it is incremented, zero-padded
        // below ten. With a duration of 5, the first tick shows 05 and the sixth shows 00, which
        // takes the else branch.
        host.countDownText.setText((model.displayDuration - count < 10 ? "0" + (model.displayDuration - count) : String.valueOf(model.displayDuration - count)));
        if (model.displayDuration - count > 0) {
            host.handler.postDelayed(this, 1000L);
        } else if (host.infoListener != null) {
            EndPatchAdLayout.PlayerHolder infoListener = host.infoListener;
            infoListener.helper.removeEndPatchADIfNeed();
            if (infoListener.helper.hasCallback()) {
                infoListener.helper.callback.onEndPatchEnd(false);
            }
        }
    }
}
