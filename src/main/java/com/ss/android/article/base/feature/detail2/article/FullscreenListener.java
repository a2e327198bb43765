/*
 * Reacts to the video entering or leaving fullscreen by hiding or showing the detail activity's
 * title bar, then forwards the change to the fragment's own fullscreen listener.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.video.IVideoFullscreen;

final class FullscreenListener implements IVideoFullscreen {
    private NewArticleDetailFragment fragment;

    FullscreenListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onFullscreen(boolean isFullscreen) {
        // The title bar is touched only while the view exists and the display type is 0; it is
        // hidden in fullscreen and shown otherwise.
        if (!this.fragment.isViewDestroyed() && this.fragment.getCurrentDisplayType() == 0) {
            ((NewDetailActivity) this.fragment.getActivity()).setTitleBarVisible(!isFullscreen);
        }
        // The forward happens whatever the display type, so the outer listener sees every change.
        if (this.fragment.videoFullscreenListener != null) {
            this.fragment.videoFullscreenListener.onFullscreen(isFullscreen);
        }
    }
}
