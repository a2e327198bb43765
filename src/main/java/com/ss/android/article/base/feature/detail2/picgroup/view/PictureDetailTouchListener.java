/*
 * Splits touches on the content text between vertical dragging of the text and horizontal paging.
 * Until movement passes touchSlop, every event is forwarded to the viewPager. Once it does, the
 * gesture locks as horizontal if deltaX is more than twice deltaY, and the events keep going to
 * the pager and are consumed. Otherwise the pager gets a cancel and the events are returned
 * unconsumed.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.MotionEvent;
import android.view.View;

final class PictureDetailTouchListener implements View.OnTouchListener {
    private float downX;
    private float downY;
    private boolean isDragging;
    private boolean isHorizontal;

    private PictureDetailLayout layout;

    PictureDetailTouchListener(PictureDetailLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean result = false;
        // Deltas are measured from the last ACTION_DOWN point; on a down event they still use the
        // previous gesture's start.
        float deltaX = Math.abs(event.getX() - downX);
        float deltaY = Math.abs(event.getY() - downY);
        switch (event.getActionMasked()) {
            // Record the start point and the text's current translation as the drag offset.
            case MotionEvent.ACTION_DOWN:
                layout.isDragging = true;
                layout.dragOffset = layout.contentText.getTranslationY();
                isDragging = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging && (deltaX > layout.touchSlop || deltaY > layout.touchSlop)) {
                    isDragging = true;
                    // For example, deltaX 30 and deltaY 10 gives 30 > 20, so horizontal; deltaX 30
                    // and deltaY 20 gives 30 < 40, so vertical.
                    isHorizontal = deltaX > 2.0f * deltaY;
                    if (!isHorizontal) {
                        // The pager drops the events it already got, and parents stop
                        // intercepting the vertical drag.
                        layout.viewPager.dispatchTouchEvent(MotionEvent.obtain(event.getDownTime(), event
                                .getEventTime(), MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), event.getMetaState()));
                        layout.contentText.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        if (isDragging) {
            if (isHorizontal) {
                layout.viewPager.dispatchTouchEvent(event);
                result = true;
            }
        } else {
            layout.viewPager.dispatchTouchEvent(event);
        }
        return result;
    }
}
