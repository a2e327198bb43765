/*
 * On prepare, marks the owning thread as prepared, which InfoListener reads to accept buffering at
 * position zero, then sets the first-visible flag and starts playback.
 */
package com.ss.android.ugc.detail.video;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.video.ITiktokPlayer;

final class PreparedListener implements ITiktokPlayer.OnPreparedListener {
    private TiktokPlayerThread player;

    PreparedListener(TiktokPlayerThread player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(ITiktokPlayer mp) {
        Logger.e("PlayerThread", "onPrepared");
        this.player.isPrepared = true;
        player.setFirstVisibleFlag();
        player.startPlayer();
    }
}
