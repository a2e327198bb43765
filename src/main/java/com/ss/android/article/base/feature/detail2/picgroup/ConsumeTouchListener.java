/*
 * Returns true for every touch event, so the view consumes all touches and none pass through to
 * views beneath it.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {
    ConsumeTouchListener() {
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        return true;
    }
}
