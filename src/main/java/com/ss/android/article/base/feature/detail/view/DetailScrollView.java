/*
 * Lays out its children as a vertical stack, each the size of this view, and scrolls itself
 * between 0 and one view height, so the stack acts as one page of two screens. Over-scroll reports
 * from the web view at its bottom and from the list at its top become scrolls of this view. Direct
 * scrolls, smooth scrolls and flings all end in the clamped scrollTo, and each scroll change
 * starts a delayed settle check and reports the offset to the ScrollCallback.
 */
package com.ss.android.article.base.feature.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Holds the content web view above the comment list and scrolls the two as one page: when the
 * web view reaches its end the page moves on to the list, and when the list is back at its top
 * the page moves back to the web view.
 */
public class DetailScrollView extends ViewGroup {

    public interface ScrollCallback {
        void onScrollToTop();

        void onScrollChanged(int scrollY);

        void onTitleBarVisibilityChanged(boolean visible);
    }

    public interface OnScrollStopListener {
        void onScrollStop();
    }

    boolean flingDisabled;
    /**
     * Set by the first scroll change of a burst; while it is true, later changes post no new
     * check.
     */
    boolean isScrolling;
    int lastScrollY;
    /**
     * Milliseconds after that first change before scrollCheckRunnable runs.
     */
    long scrollCheckDelay = 100;
    final Runnable scrollCheckRunnable = new ScrollSettleRunnable(this);
    OnScrollStopListener scrollStopListener;
    private final OverScroller scroller;
    private ScrollCallback scrollCallback;
    private MyWebViewV9 webView;
    private MyListViewV9 listView;
    private boolean listAtTop = true;
    /**
     * The last state passed to onTitleBarVisibilityChanged, so that callback fires only on a
     * change.
     */
    private boolean topState;

    public DetailScrollView(Context context) {
        this(context, null);
    }

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are picked by type. Any other child gets no scroll wiring, and when two
        // children match one type the last one wins.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MyWebViewV9) {
                setWebView((MyWebViewV9) child);
            } else if (child instanceof MyListViewV9) {
                setListView((MyListViewV9) child);
            }
        }
    }

    public void setWebView(MyWebViewV9 webView) {
        this.webView = webView;
        webView.setOnOverScrolledListener(new DetailWebViewScrollListener(this));
    }

    public void setListView(MyListViewV9 listView) {
        this.listView = listView;
        listView.setOnOverScrolledListener(new DetailListViewScrollListener(this));
        listView.setOnScrollBarShowListener(new ScrollBarShowThrottle(this));
    }

    public void setScrollCallback(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    public void setOnScrollStopListener(OnScrollStopListener listener) {
        this.scrollStopListener = listener;
    }

    public void setFlingDisabled(boolean disabled) {
        this.flingDisabled = disabled;
    }

    public void setListAtTop(boolean atTop) {
        this.listAtTop = atTop;
    }

    public boolean isListAtTop() {
        return listAtTop;
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    /**
     * The page scroll at which the list fills the view.
     */
    public int getMaxScroll() {
        // With the two-screen stack this is one view height; scrolled by it, the second child
        // fills the view.
        return getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Every visible child gets exactly this view's size, whatever its own layout params say.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are stacked in order. With a height of 1000 and the web view first, the web
        // view sits at 0–1000 and the list at 1000–2000.
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(0, top, r - l, top + child.getMeasuredHeight());
                top += child.getMeasuredHeight();
            }
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // x is always forced to 0 and y is kept in 0..getMaxScroll(). With a height of 1000, y
        // 1500 becomes 1000 and y -20 becomes 0.
        super.scrollTo(0, Math.max(0, Math.min(y, getMaxScroll())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!isScrolling) {
            isScrolling = true;
            lastScrollY = t;
            postDelayed(scrollCheckRunnable, scrollCheckDelay);
        }
        // Reaching 0 from elsewhere tells the callback and posts ScrollToTopRunnable; any offset
        // above 0 marks the title-bar state as scrolled.
        if (t == 0 && oldt != 0) {
            if (scrollCallback != null) {
                scrollCallback.onScrollToTop();
            }
            post(new ScrollToTopRunnable(this));
        } else if (t > 0) {
            updateTopState(true);
        }
        if (scrollCallback != null) {
            scrollCallback.onScrollChanged(t);
        }
    }

    /**
     * Shows the title bar state for a page that has left its top, or hides it back at the top.
     */
    void updateTopState(boolean scrolled) {
        if (topState != scrolled) {
            topState = scrolled;
            if (scrollCallback != null) {
                scrollCallback.onTitleBarVisibilityChanged(scrolled);
            }
        }
    }

    public void smoothScrollTo(int x, int y) {
        scroller.forceFinished(true);
        // Any running animation is stopped first, and the target is clamped before the distance is
        // taken: from 200 to a wanted 1500 with height 1000, it scrolls 800.
        scroller.startScroll(0, getScrollY(), 0, Math.max(0, Math.min(y, getMaxScroll())) - getScrollY());
        postInvalidateOnAnimation();
    }

    void startFling(int velocityY) {
        scroller.forceFinished(true);
        // The bounds keep the fling within 0..getMaxScroll(), with no horizontal movement.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, getMaxScroll());
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame goes through the clamped scrollTo and asks for another frame until the
            // scroller finishes.
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    void onWebViewOverScrolled(MyWebViewV9 view, int deltaY, boolean clampedY, int scrollY, int scrollRangeY) {
        // Only a downward push the web view could not take, at or past its bottom, moves the page
        // on. At scroll 980 of 1000, a delta of 30 lands at 1000 through the clamp.
        if (clampedY && deltaY > 0 && scrollY >= scrollRangeY && getScrollY() < getMaxScroll()) {
            scrollBy(0, deltaY);
        }
    }

    void onListViewOverScrolled(MyListViewV9 view, int deltaY, boolean clampedY, int scrollY, int scrollRangeY) {
        // An upward pull the list could not take, while the page is not at its top, marks the list
        // as at top and moves the page back toward the web view.
        if (clampedY && deltaY < 0 && getScrollY() > 0) {
            listAtTop = true;
            scrollBy(0, deltaY);
        }
    }

    @Override
    protected boolean awakenScrollBars() {
        // Redeclared so code in this package can call it, since View's protected member is
        // otherwise not reachable from here.
        return super.awakenScrollBars();
    }
}
