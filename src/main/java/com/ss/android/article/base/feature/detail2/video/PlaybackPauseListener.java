/*
 * Pauses a playing video while a form ad dialog is showing and resumes it when the dialog is
 * dismissed. The fragment's pageReady flag records that this listener did the pause.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;

final class PlaybackPauseListener implements FormAdDialog.FormAdListener {

    private VideoDetailFragment fragment;

    PlaybackPauseListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow() {
        if (fragment.videoController != null && fragment.videoController.isVideoPlaying()) {
            fragment.videoController.pauseVideo();
            fragment.pageReady = true;
        }
    }

    @Override
    public final void onDismiss() {
        // Playback resumes only if this listener paused it and the video is still paused; the flag
        // is cleared either way.
        if (fragment.pageReady &&
                fragment.videoController != null && fragment.videoController.isVideoPaused()) {
            fragment.videoController.resumeVideo();
        }
        fragment.pageReady = false;
    }
}
