/*
 * Runs on the callback handler after the first completed pass. It reports first-play-end and then
 * the current play count, but only if a callback is set.
 */
package com.ss.android.ugc.detail.video;

import com.bytedance.common.utility.Logger;

final class FirstPlayEndNotifier implements Runnable {
    private TiktokPlayerThread owner;

    FirstPlayEndNotifier(TiktokPlayerThread owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.callback != null) {
            this.owner.callback.onFirstPlayEnd();
            this.owner.callback.onPlayCount(this.owner.playCount);
            Logger.e("jiabujia", "onFirstPlayEnd");
        }
    }
}
