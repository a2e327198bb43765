/*
 * Deferred task that passes the fragment's videoFinished flag to the host NewDetailActivity's
 * onCommentsVisibleChanged, skipping the call while getActivity returns null.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class ScrollRestoreRunnable implements Runnable {
    private VideoDetailFragment fragment;

    ScrollRestoreRunnable(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void run() {
        if (((NewDetailActivity) this.fragment.getActivity()) != null) {
            ((NewDetailActivity) this.fragment.getActivity()).onCommentsVisibleChanged(this.fragment.videoFinished);
        }
    }
}
