/*
 * Runnable that, when run, calls the fragment's getItemTabKey with an empty string.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

final class CommentInputRunnable implements Runnable {
    private PictureDetailFragment host;

    CommentInputRunnable(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.getItemTabKey("");
    }
}
