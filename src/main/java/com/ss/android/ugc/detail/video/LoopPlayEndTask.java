/*
 * Runnable that reports the owning thread's playCount to its callback via onPlayCount, and does
 * nothing when no callback is set.
 */
package com.ss.android.ugc.detail.video;

import com.bytedance.common.utility.Logger;

final class LoopPlayEndTask implements Runnable {
    private TiktokPlayerThread player;

    LoopPlayEndTask(TiktokPlayerThread player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (player.callback != null) {
            player.callback.onPlayCount(player.playCount);
            Logger.e("jiabujia", "onLoopPlayEnd");
        }
    }
}
