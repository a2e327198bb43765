/*
 * Forwards completion events from an ITiktokPlayer to the owning TiktokPlayerThread's onPlayEnd,
 * choosing by the type() code.
 */
package com.ss.android.ugc.detail.video;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.video.ITiktokPlayer;

final class CompletionListener implements ITiktokPlayer.OnCompletionListener {
    private TiktokPlayerThread player;

    CompletionListener(TiktokPlayerThread player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(ITiktokPlayer mp) {
        if (Logger.debug()) {
            Logger.e("PlayerThread", "mp.type() = " + mp.type());
        }
        if (mp.type() == 3) {
            // Type 3 reports only when looping, and restarts a stopped player first; a non-looping
            // one reports nothing.
            if (!mp.isPlaying() && mp.isLooping()) {
                mp.start();
                player.onPlayEnd();
            } else if (mp.isPlaying() && mp.isLooping()) {
                player.onPlayEnd();
            }
        } else if (mp.type() == 1) {
            // Any type other than 1 or 3 falls through without notifying.
            player.onPlayEnd();
        }
    }
}
