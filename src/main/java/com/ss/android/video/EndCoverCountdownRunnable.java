package com.ss.android.video;

import com.ss.android.article.base.feature.share.AutoPlayManager;

/**
 * Ticks the end cover's next-video countdown once a second; at 0 the next video plays.
 */
final class EndCoverCountdownRunnable implements Runnable {
    private MediaViewLayout layout;

    EndCoverCountdownRunnable(MediaViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        MediaViewLayout layout = this.layout;
        if (layout.autoplayCountdown <= 0) {
            return;
        }
        layout.autoplayCountdown--;
        if (layout.isFullScreen()) {
            layout.showFullScreenAutoplayCover(layout.endCoverCell);
        } else {
            layout.showCellAutoplayCover(layout.endCoverCell);
        }
        if (layout.autoplayCountdown > 0) {
            layout.handler.postDelayed(this, 1000L);
        } else if (layout.hasCallback() && !layout.cellMode) {
            layout.dismissAllEndCover();
            AutoPlayManager helper = layout.callback.getVideoAutoPlayHelperDetail();
            if (helper != null) {
                helper.onVideoCompleted(layout.callback);
            }
        }
    }
}
