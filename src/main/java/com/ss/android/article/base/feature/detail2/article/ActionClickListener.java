/*
 * Handles a tap on a comment action: it pauses the fragment's video, then opens comment input when
 * the flag checker is enabled, or otherwise sets the panel's pendingHide and scrolls to the
 * comment panel.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

    private NewArticleDetailFragment fragment;

    ActionClickListener(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.videoPlayer.pauseVideo();

        if (this.fragment.flagChecker.isEnabled()) {
            this.fragment.openCommentInput();
        } else {
            this.fragment.commentPanel.pendingHide = true;
            this.fragment.scrollToCommentPanel();
        }
    }
}
