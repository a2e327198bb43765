package com.ss.android.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims the partner image while it is pressed; the click itself goes to its click listener.
 */
final class ThirdPartyTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1.0f);
                break;
            default:
                break;
        }
        return false;
    }
}
