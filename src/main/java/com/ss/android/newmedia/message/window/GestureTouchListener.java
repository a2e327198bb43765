/*
 * Sends every touch on the pop window to a GestureDetector and reports the event as consumed
 * whenever the detector does, so the detector's listener decides which gestures count.
 */
package com.ss.android.newmedia.message.window;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the pop window's touches to its gesture detector.
 */
final class GestureTouchListener implements View.OnTouchListener {
    private final GestureDetector detector;

    GestureTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
