/*
 * Turns ITiktokPlayer info events into state on the owning TiktokPlayerThread. It clears or reads
 * the shared isPrepared flag that PreparedListener sets, and it toggles the playing flag around
 * buffering. It also reports playback end when buffering finishes.
 */
package com.ss.android.ugc.detail.video;

import android.util.Log;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.video.ITiktokPlayer;

final class InfoListener implements ITiktokPlayer.OnInfoListener {
    private TiktokPlayerThread player;

    InfoListener(TiktokPlayerThread player) {
        this.player = player;
    }

    @Override
    public final boolean onInfo(ITiktokPlayer mp, int what, int extra) {
        Logger.d("PlayerThread", "what = " + what + " " + mp.isPlaying());

        // 3: rendering started, 701: buffering started, 702: buffering ended
        if (what == 3) {
            player.isPrepared = false;
            player.setSecondVisibleFlag();
        } else if (what == 701) {
            // Buffering at position zero is flagged only while isPrepared still holds, that is,
            // after prepare but before rendering start has cleared it.
            if (mp.getCurrentPosition() != 0 || player.isPrepared) {
                player.setPlayingFlag(true);
            }
        } else if (what == 702) {
            player.isPrepared = false;
            player.setPlayingFlag(false);
            if (!player.isPrepared) {
                // Player state is logged only on test-channel builds, and only when a player
                // exists.
                if (player.player != null && ArticleAppData
                        .obtainInstance().isTestChannel()) {
                    Log.e("PlayerThread",
                            "mPlayer.isLooping() = " + player.player.isLooping()
                                    + " mPlayer.isPlaying() = " + player.player.isPlaying());
                }
                // End of buffering is reported through the same onPlayEnd path as completion.
                player.onPlayEnd();
            }
        }
        return false;
    }
}
