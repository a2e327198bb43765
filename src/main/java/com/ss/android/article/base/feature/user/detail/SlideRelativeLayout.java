/*
 * A RelativeLayout whose first child may grow taller than the layout and which takes mostly
 * vertical drags for itself. Horizontal drags go on to the normal RelativeLayout handling.
 */
package com.ss.android.article.base.feature.user.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class SlideRelativeLayout extends RelativeLayout {

    private float lastX = 0;
    private float lastY = 0;

    public SlideRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideRelativeLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() > 0) {
            View child = getChildAt(0);
            int childHeight = MeasureSpec.getSize(heightMeasureSpec);
            // UNSPECIFIED mode lets the first child pick any height. For example, with an 800px
            // parent the child can measure 1200px.
            int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.UNSPECIFIED);
            measureChild(child, widthMeasureSpec, childHeightSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // Claiming the down is what makes the later move events of the same gesture arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(lastX - ev.getX());
                float dy = Math.abs(lastY - ev.getY());
                // The last position is updated on every move, so the ratio below compares only
                // consecutive events.
                lastX = ev.getX();
                lastY = ev.getY();
                // dy more than dx, or zero dx, counts as vertical and is consumed without calling
                // super. For example, dx 2 and dy 6 is consumed.
                if (dx == 0 || dy / dx > 1) {
                    return true;
                }
                return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }



}
