/*
 * Runnable that, when run, calls the fragment's writeComment.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

final class RefreshRunnable implements Runnable {
    private PictureDetailFragment host;

    RefreshRunnable(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.writeComment();
    }
}
