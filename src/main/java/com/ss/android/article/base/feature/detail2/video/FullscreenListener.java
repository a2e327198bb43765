/*
 * Fullscreen change listener that adjusts the host activity's UI when the display type is 0, then
 * forwards the change to the fragment's own fullscreen listener if one is set.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.video.IVideoFullscreen;

final class FullscreenListener implements IVideoFullscreen {

    private VideoDetailFragment fragment;

    FullscreenListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFullscreen(boolean fullscreen) {
        // setFullscreenUi gets the inverse flag, so entering fullscreen passes false. The
        // forwarding below runs even when the activity is gone.
        if (!fragment.isActivityGone() &&
                fragment.getCurrentDisplayType() == 0) {
            ((NewDetailActivity) fragment.getActivity()).setFullscreenUi(!fullscreen);
            fragment.hideBottomBarIfNeeded();
        }

        if (fragment.fullscreenListener != null) {
            fragment.fullscreenListener.onFullscreen(fullscreen);
        }
    }
}
