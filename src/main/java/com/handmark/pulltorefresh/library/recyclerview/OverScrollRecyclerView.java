/*
 * Watches vertical drags in onTouchEvent. When a move would go past an end the list cannot scroll
 * further, it reports that move's distance to each registered listener. When such a gesture lifts
 * or is cancelled, it tells them once that it is over. Every event then goes on to the superclass
 * handling as usual.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The recycler view inside a pull-to-refresh view: it tells its edge listeners how far a drag
 * goes on past either end of the list.
 */
public class OverScrollRecyclerView extends HeaderFooterRecyclerView {
    private final List<OverScrollListener> edgeListeners = new ArrayList<>();
    private float lastY;
    private boolean overScrolled;

    public OverScrollRecyclerView(Context context) {
        super(context);
    }

    public void addOverScrollListener(OverScrollListener listener) {
        // Null and repeats are ignored, so each listener hears each event once.
        if (listener != null && !edgeListeners.contains(listener)) {
            edgeListeners.add(listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on touch down so the first move measures from the touch point.
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                // Positive when the finger moves up: lastY 300 and y 280 give 20. Rounding each
                // event drops fractions of a pixel.
                int dy = Math.round(lastY - y);
                lastY = y;
                // canScrollVertically(-1) false means the top is reached, 1 the bottom; a move of
                // 0 never reports.
                if ((dy < 0 && !canScrollVertically(-1)) || (dy > 0 && !canScrollVertically(1))) {
                    overScrolled = true;
                    // Iterates a copy, so a listener may register others during the call without
                    // breaking the loop.
                    for (OverScrollListener listener : new ArrayList<>(edgeListeners)) {
                        listener.onOverScroll(dy);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end is sent only after at least one over-scroll, and the flag is cleared for
                // the next gesture.
                if (overScrolled) {
                    overScrolled = false;
                    for (OverScrollListener listener : new ArrayList<>(edgeListeners)) {
                        listener.onOverScrollEnd();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
