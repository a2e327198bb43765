/*
 * Press feedback for any view it is attached to: alpha 0.5 on down and 1.0 on up or cancel. It
 * never consumes the event, so clicks still fire.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.MotionEvent;
import android.view.View;

final class PressAlphaTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // v is the touched view itself, so one instance can serve many views.
                if (v != null) {
                    v.setAlpha(0.5f);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (v != null) {
                    v.setAlpha(1.0f);
                }
                break;
            }
        }
        return false;
    }
}
