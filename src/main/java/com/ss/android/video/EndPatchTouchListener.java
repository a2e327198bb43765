package com.ss.android.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the end patch ad, a touch that moved no more than the touch slop, opens the ad.
 */
final class EndPatchTouchListener implements View.OnTouchListener {
    private MediaViewLayout layout;
    private int maxClickSlop;
    private float downX;
    private float downY;

    EndPatchTouchListener(MediaViewLayout layout, int maxClickSlop) {
        this.layout = layout;
        this.maxClickSlop = maxClickSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - this.downX) <= this.maxClickSlop
                        && Math.abs(event.getY() - this.downY) <= this.maxClickSlop) {
                    this.layout.triggerAdLanding();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
