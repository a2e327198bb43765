/*
 * Lets the download controller track every touch event and returns false, so the view still
 * handles the touch normally.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.MotionEvent;
import android.view.View;

final class TouchForwarder implements View.OnTouchListener {
    private PictureDetailFragment host;

    TouchForwarder(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        this.host.getDownloadController().trackTouch(event);
        return false;
    }
}
