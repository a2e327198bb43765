/*
 * Forwards a footer click to the fragment's detail callback, but only when that callback
 * implements CommentFooterHolder; with any other callback, or none, the click is ignored.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.View;

final class ClickDelegate implements View.OnClickListener {
    private PictureDetailFragment host;

    ClickDelegate(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View footer) {
        if (this.host.detailState.detailCallback instanceof PictureDetailFragment.CommentFooterHolder) {
            ((PictureDetailFragment.CommentFooterHolder) this.host.detailState.detailCallback).onFooterClick();
        }
    }
}
