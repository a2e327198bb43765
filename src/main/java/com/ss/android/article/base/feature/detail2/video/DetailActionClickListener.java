/*
 * Click handler that calls loadArticle on the VideoDetailFragment it was built with; the clicked
 * view is ignored.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;

final class DetailActionClickListener implements View.OnClickListener {
    private VideoDetailFragment fragment;

    DetailActionClickListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void onClick(View view) {
        this.fragment.loadArticle();
    }
}
