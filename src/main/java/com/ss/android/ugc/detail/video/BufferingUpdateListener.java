/*
 * Receives buffering-progress callbacks from an ITiktokPlayer and discards them without any
 * action.
 */
package com.ss.android.ugc.detail.video;

import com.ss.android.article.base.feature.video.ITiktokPlayer;

final class BufferingUpdateListener implements ITiktokPlayer.OnBufferingUpdateListener {
    @Override
    public final void onBufferingUpdate(ITiktokPlayer mp, int percent) {
    }
}
