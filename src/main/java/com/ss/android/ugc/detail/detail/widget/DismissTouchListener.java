/*
 * Forwards every touch that reaches the content layout to SwipeDownController.onTouchDown, which
 * starts a hide, and always consumes the event.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.view.MotionEvent;
import android.view.View;

final class DismissTouchListener implements View.OnTouchListener {
    private SwipeDownController controller;

    DismissTouchListener(SwipeDownController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        controller.onTouchDown();
        return true;
    }
}
