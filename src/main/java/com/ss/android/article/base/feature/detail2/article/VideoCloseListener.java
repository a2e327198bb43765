/*
 * Handles the video player closing while the view exists. When the next video should play it hands
 * over to the fragment's close handling. Otherwise it releases the player's media if the video is
 * visible and then tells the fragment that the video was released.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.ss.android.article.base.feature.video.IVideoController;

final class VideoCloseListener implements IVideoController.ICloseListener {
    private NewArticleDetailFragment fragment;

    VideoCloseListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onClose(boolean playNext) {
        if (!this.fragment.isViewDestroyed()) {
            // The play-next path skips both the release and the released notice.
            if (playNext) {
                this.fragment.handleVideoClose();
                return;
            }
            // Media is released only when a player exists and its video is visible, but
            // onVideoReleased runs either way.
            if (this.fragment.videoPlayer != null && this.fragment.videoPlayer.isVideoVisible()) {
                this.fragment.videoPlayer.releaseMedia();
            }
            this.fragment.onVideoReleased();
        }
    }
}
