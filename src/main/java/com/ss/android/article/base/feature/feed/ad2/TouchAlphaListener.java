/*
 * Dims a view to 60% opacity while it is pressed, and restores full opacity on release or cancel.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.annotation.TargetApi;
import android.view.MotionEvent;
import android.view.View;

final class TouchAlphaListener implements View.OnTouchListener {

    @TargetApi(11)
    @Override
    public final boolean onTouch(final View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }


}
