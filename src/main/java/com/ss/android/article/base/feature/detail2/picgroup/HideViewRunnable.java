/*
 * Makes the fragment's pending view invisible and clears the reference, so running it again does
 * nothing until a new view is set.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.View;

final class HideViewRunnable implements Runnable {
    private PictureDetailFragment host;

    HideViewRunnable(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (this.host.pendingHideView != null) {
            this.host.pendingHideView.setVisibility(View.INVISIBLE);
            this.host.pendingHideView = null;
        }
    }
}
