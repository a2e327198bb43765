/*
 * Horizontal RecyclerView that decides on each touch move whether its parent may intercept the
 * gesture, so horizontal swipes stay in this list while vertical drags can reach an enclosing
 * scroller.
 */
package com.ss.android.lite.huoshan.feed.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HuoshanHorizontalRecyclerView extends RecyclerView {
    private int downX;
    private int downY;

    public HuoshanHorizontalRecyclerView(Context context) {
        super(context);
    }

    public HuoshanHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HuoshanHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Records the touch-down point and blocks parent interception right away. Each move then
     * compares the total offset from that point. For example, down at (100,200) and move to
     * (110,240) gives moveX=10 and moveY=40, so the parent is released. Equal offsets take the
     * else branch and stay with this view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (ev.getX() - downX);
                int moveY = (int) (ev.getY() - downY);
                // Let the parent take over mostly vertical drags
                if (Math.abs(moveX) < Math.abs(moveY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // The parent request is only adjusted here; the event itself always continues through
        // normal RecyclerView dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
