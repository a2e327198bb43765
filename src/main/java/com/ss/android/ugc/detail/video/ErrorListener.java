/*
 * Handles ITiktokPlayer errors by recovering the owning thread's current player, then reporting
 * the error codes through sendPlayState.
 */
package com.ss.android.ugc.detail.video;

import com.ss.android.article.base.feature.video.ITiktokPlayer;

final class ErrorListener implements ITiktokPlayer.OnErrorListener {
    private TiktokPlayerThread player;

    ErrorListener(TiktokPlayerThread player) {
        this.player = player;
    }

    @Override
    public final boolean onError(ITiktokPlayer mp, int what, int extra) {
        if (player.player != null) {
            // Type 2 is cleared and reset for reuse; other types are released and replaced via
            // createPlayer.
            if (player.player.type() == 2) {
                player.player.setSurface(null);
                player.player.reset();
            } else {
                player.player.release();
                player.createPlayer();
            }
        }
        player.sendPlayState(what, extra);
        return false;
    }
}
