/*
 * Click handler that opens comment writing through the fragment's detailHelper with an empty
 * string, 0 and true; it does nothing while detailHelper is null.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;

final class CommentClickListener implements View.OnClickListener {
    private VideoDetailFragment fragment;

    CommentClickListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void onClick(View view) {
        if (this.fragment.detailHelper != null) {
            this.fragment.detailHelper.writeComment("", 0, true);
        }
    }
}
