/*
 * Decides whether a touch gesture was a tap by comparing its down and up positions against the
 * system touch slop. On a tap it records the time in lastTapTime for callers to read. trackTouch
 * must receive both the down and the up event of the same gesture.
 */
package com.ss.android.article.base.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ClickDetector {

    private int upX;
    private int upY;
    private int downX;
    private int downY;
    private int touchSlop;
    /**
     * 0 means the latest completed gesture was not a tap.
     */
    public long lastTapTime;

    public ClickDetector(Context context) {
        // Scaled touch slop is in pixels for this device's density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void trackTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int)event.getX();
            downY = (int)event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int)event.getX();
            upY = (int)event.getY();

            int absoluteDownX = downX;
            int absoluteDownY = downY;
            int absoluteUpX = upX;
            int absoluteUpY = upY;
            // Both axes must move strictly less than the slop. With slop 16 and down at (100,100),
            // up at (110,105) is a tap, but up at (116,100) is not, because 16 < 16 is false.
            boolean isClick = Math.abs(absoluteUpX - absoluteDownX) < touchSlop
                    && Math.abs(absoluteUpY - absoluteDownY) < touchSlop;

            if (isClick) {
                lastTapTime = System.currentTimeMillis();
            } else {
                // A non-tap clears the tap time and the stored up position.
                lastTapTime = 0;
                upX = 0;
                upY = 0;
            }
        }
    }
}
