/*
 * Deferred task that marks the host NewDetailActivity's detailParams layout as ready. When the
 * fragment's notJumpToComment flag is set, it clears the flag and scrolls to the comments. It does
 * nothing while getActivity returns null.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class ResumeDetailRunnable implements Runnable {
    private VideoDetailFragment fragment;

    ResumeDetailRunnable(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void run() {
        if (((NewDetailActivity) this.fragment.getActivity()) != null) {
            ((NewDetailActivity) this.fragment.getActivity()).detailParams.layoutReady = true;
            if (this.fragment.notJumpToComment) {
                this.fragment.notJumpToComment = false;
                // Clearing the flag first means each setting of it leads to at most one scroll.
                this.fragment.scrollToComments();
            }
        }
    }
}
