/*
 * Refreshes the fragment's bottom bar when it is clicked, but only if that bar is a comment footer
 * holder; other bar types ignore the click.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

    private VideoDetailFragment fragment;

    ActionClickListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.videoViews.bottomBar instanceof VideoDetailFragment.CommentFooterHolder) {
            ((VideoDetailFragment.CommentFooterHolder) fragment.videoViews.bottomBar).onRefresh();
        }
    }
}
