/*
 * A view pager that never shows overscroll effects and whose touch handling can be switched off at
 * runtime through setCanTouch.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.ui.view.SSViewPager;

@SuppressWarnings("deprecation")
public class HorizontalViewPager extends SSViewPager {

    private boolean enableTouch;

    public HorizontalViewPager(Context context) {
        super(context);
        init();
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        enableTouch = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // When touch is disabled, super is never called, so neither the pager nor its pages
            // see the event. An exception thrown by the pager's own dispatch is passed to Logger,
            // and the event is reported as not handled.
            return enableTouch && super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Logger.throwException(e);
        }
        return false;
    }

    public void setCanTouch(boolean canScroll) {
        this.enableTouch = canScroll;
    }

}
