/*
 * Keeps a frame's vertical scroll between -maxOffset and -minOffset and moves it in two ways:
 * directly by drag deltas, or by an OverScroller fling. Both ways stay inside that range, and
 * updateStatus sorts the final position into OPENED, CLOSED or SCROLLING. A fling runs frame by
 * frame through computeScroll, which re-posts itself until the scroller finishes and then updates
 * the state and reports the stop. Every scroll, whichever way it came, passes through
 * onScrollChanged, which turns it into a progress fraction for the listener.
 */
package com.ss.android.article.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * The profile page's body, which slides between open (header fully shown, scrollY = -maxOffset)
 * and closed (only the title bar left, scrollY = -minOffset). It reports its progress (1 open, 0
 * closed) and its state to a listener.
 */
public class ProfileScrollDownLayout extends FrameLayout {
    public enum Status {
        OPENED, CLOSED, SCROLLING
    }

    public interface OnScrollChangedListener {
        void onScrollFinished(Status currentStatus);

        void onScrollProgressChanged(float currentProgress);

        void onScrollStopped();
    }

    private final OverScroller scroller;
    private int maxOffset;
    private int minOffset;
    private boolean enable = true;
    /**
     * Starts as OPENED, so a later setMaxOffset immediately moves the body to its fully open
     * position.
     */
    private Status currentStatus = Status.OPENED;
    private OnScrollChangedListener listener;
    private View associatedWebView;

    public ProfileScrollDownLayout(Context context) {
        this(context, null);
    }

    public ProfileScrollDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    public int getMaxOffset() {
        return maxOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        if (currentStatus == Status.OPENED) {
            // While OPENED, changing maxOffset moves the body so it stays fully open; in any other
            // state the scroll is left where it is.
            scrollTo(0, -maxOffset);
        }
    }

    public int getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setAssociatedWebView(View webView) {
        this.associatedWebView = webView;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public void setToOpen() {
        // Stops a running fling first, so a later computeScroll frame cannot pull the body back
        // along the old fling's path.
        scroller.forceFinished(true);
        scrollTo(0, -maxOffset);
        updateStatus();
    }

    /** Moves the body by dy within its range and reports the new state. */
    public void scrollByWithStatus(int dx, int dy) {
        // While disabled, drags and flings are ignored, but setToOpen still moves the body.
        if (!enable) {
            return;
        }
        // Worked example with maxOffset 600 and minOffset 100: scrollY -550 plus dy 200 gives
        // -350, which is kept; scrollY -550 plus dy -100 gives -650, which is held at -600.
        int target = Math.max(-maxOffset, Math.min(-minOffset, getScrollY() + dy));
        scrollTo(0, target);
        updateStatus();
    }

    /** Flings the body towards closed (positive velocity) or open (negative). */
    public void fling(int velocity) {
        if (!enable) {
            return;
        }
        // Cancels any earlier fling so the new one starts from the current scroll position.
        scroller.forceFinished(true);
        scroller.fling(0, getScrollY(), 0, velocity, 0, 0, -maxOffset, -minOffset);
        // Starts the per-frame loop that computeScroll carries on.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Returns false once the fling has been fully consumed, so later draws do nothing here.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            if (scroller.isFinished()) {
                // The state is only reclassified when the fling ends; a fling that stops between
                // the bounds leaves the state at SCROLLING.
                updateStatus();
                if (listener != null) {
                    listener.onScrollStopped();
                }
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // No progress is reported when maxOffset is not above minOffset, which also avoids
        // dividing by zero.
        if (listener != null && maxOffset > minOffset) {
            // Worked example with maxOffset 600 and minOffset 100: t -350 gives (350 - 100) / 500
            // = 0.5, t -600 gives 1 and t -100 gives 0.
            listener.onScrollProgressChanged((float) (-t - minOffset) / (maxOffset - minOffset));
        }
    }

    private void updateStatus() {
        int y = getScrollY();
        // A position at or beyond either bound counts as that end; anything strictly between them
        // is SCROLLING.
        Status status = y <= -maxOffset ? Status.OPENED : (y >= -minOffset ? Status.CLOSED : Status.SCROLLING);
        if (status != currentStatus) {
            currentStatus = status;
            // Only a change into OPENED or CLOSED is reported; entering SCROLLING, or staying in
            // the same state, sends nothing.
            if (listener != null && status != Status.SCROLLING) {
                listener.onScrollFinished(status);
            }
        }
    }
}
