/*
 * Tells the fragment to leave fullscreen when the fullscreen video frame reports that it is
 * exiting.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.bytedance.polaris.widget.FullscreenVideoFrame;

final class FullscreenFrameListener implements FullscreenVideoFrame.OnExitFullscreenListener {
    private NewArticleDetailFragment fragment;

    FullscreenFrameListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onExitFullscreen() {
        this.fragment.exitFullscreen();
    }
}
