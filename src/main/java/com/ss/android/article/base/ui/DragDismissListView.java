/*
 * A ListView that asks to be dismissed when pulled down from its top. onTouchEvent keeps the raw Y
 * of the down event and measures each move against it. Once the list counts as at its top and the
 * pull passes 100 dp, the OnDragListener is told once per gesture. That move and every later one
 * in the gesture are consumed instead of scrolling the list. A ListScrollTopListener built with
 * this view is installed as the scroll listener.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.bytedance.common.utility.UIUtils;

/**
 * A list that asks to be dismissed when it is pulled down from its top.
 */
public class DragDismissListView extends ListView {
    /**
     * Starts true, so a pull right after the list appears can dismiss it. An upward move in
     * onTouchEvent clears it, and nothing in this class sets it back to true.
     */
    boolean reachedTop = true;
    private OnDragListener onDrag;
    private float downY;
    private boolean dragDismissed;
    private final float dismissDistance;

    public interface OnDragListener {
        void onDragDismiss();
    }

    public DragDismissListView(Context context) {
        this(context, null);
    }

    public DragDismissListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DragDismissListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pull distance needed to dismiss, converted from 100 dp so it is the same physical
        // length on any screen.
        dismissDistance = UIUtils.dip2Px(context, 100f);
        setOnScrollListener(new ListScrollTopListener(this));
    }

    public void setOnDrag(OnDragListener onDrag) {
        this.onDrag = onDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used because the list's own coordinates shift as it scrolls
                // under the finger.
                downY = ev.getRawY();
                dragDismissed = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                // Example: at density 3, 100 dp is 300 px. A down at raw Y 300 followed by a move
                // to 620 gives dy = 320, which passes the threshold, so the listener fires.
                if (reachedTop && dy > dismissDistance && onDrag != null) {
                    // dragDismissed stops the callback from firing again on every later move of
                    // the same gesture; the next down resets it.
                    if (!dragDismissed) {
                        dragDismissed = true;
                        onDrag.onDragDismiss();
                    }
                    // Consuming the move keeps the list from scrolling while the dismiss is under
                    // way.
                    return true;
                }
                // Any upward travel in a gesture marks the list as no longer at its top, even if
                // the finger comes back down later.
                if (dy < 0) {
                    reachedTop = false;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
