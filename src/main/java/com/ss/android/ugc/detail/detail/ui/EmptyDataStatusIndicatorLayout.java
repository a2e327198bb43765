/*
 * Shows one of several status views (loading, retry reason, no more data, empty data) inflated
 * from a layout resource. Callers pick the visible one with showView or hide the whole layout with
 * hideContainer. Vertical finger movement over the layout is reported to a nested-scrolling parent
 * as unconsumed scroll. One active pointer is tracked across multi-touch, and
 * onInterceptTouchEvent claims the gesture once a drag passes touch slop, after which onTouchEvent
 * dispatches each move's delta.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.message.holder.FooterHolder;
import com.ss.android.ugc.detail.R;

public class EmptyDataStatusIndicatorLayout extends FrameLayout implements NestedScrollingChild {

    private View contentContainer;

    public View loadingView;
    public TextView retryReasonView;
    private TextView noMoreDataView;
    public TextView emptyDataView;

    public Context context;

    private NestedScrollingChildHelper nestedScrollingHelper;

    /**
     * Default layout, replaced by the indicatorContentLayout attribute when it is set. Whichever
     * layout is used must contain the retry_reason_when_no_data TextView, because the constructor
     * sets its click listener without a null check.
     */
    private int contentLayoutRes = R.layout.new_empty_data_status_layout;

    private boolean isBeingDragged = false;
    private float lastTouchY;
    private float touchSlop;
    /**
     * Id of the pointer whose Y is tracked. ACTION_DOWN and ACTION_POINTER_DOWN both set it, so
     * the newest finger drives scrolling.
     */
    private int activePointerId = 0;
    /**
     * Compared with the result of findPointerIndex, which returns this value when the tracked
     * pointer is not in the event.
     */
    private int invalidPointerId = MotionEvent.INVALID_POINTER_ID;

    public EmptyDataStatusIndicatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public EmptyDataStatusIndicatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyDataStatusIndicatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyDataStatusIndicatorLayout);
        if (a.hasValue(R.styleable.EmptyDataStatusIndicatorLayout_indicatorContentLayout)) {
            contentLayoutRes = a.getResourceId(R.styleable.EmptyDataStatusIndicatorLayout_indicatorContentLayout, contentLayoutRes);
        }
        a.recycle();

        // Inflates into this layout itself, so contentContainer is the layout and hiding it hides
        // everything.
        LayoutInflater.from(getContext()).inflate(contentLayoutRes, this);
        this.context = getContext();

        contentContainer = this;
        retryReasonView = (TextView) findViewById(R.id.retry_reason_when_no_data);
        loadingView = findViewById(R.id.ss_loading_layout);
        noMoreDataView = (TextView) findViewById(R.id.ss_no_more_data);
        emptyDataView = (TextView) findViewById(R.id.ss_comment_empty_data);
        // Layouts without a separate empty-data view reuse the no-more-data view for it.
        if (emptyDataView == null) {
            emptyDataView = noMoreDataView;
        }
        retryReasonView.setOnClickListener(new EmptyDataClickListener(this));

        // Nested scrolling is enabled up front so startNestedScroll on ACTION_DOWN can find a
        // cooperating parent.
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        nestedScrollingHelper.setNestedScrollingEnabled(true);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Makes the pointer that caused this action the tracked one and resets the reference Y to its
     * position.
     */
    private void storePointerState(MotionEvent event) {
        int index = MotionEventCompat.getActionIndex(event);
        activePointerId = MotionEventCompat.getPointerId(event, index);
        lastTouchY = MotionEventCompat.getY(event, index);

    }

    private void handlePointerUp(MotionEvent event) {
        int index = MotionEventCompat.getActionIndex(event);
        int pointerId = MotionEventCompat.getPointerId(event, index);

        // If the tracked finger lifts, tracking moves to index 1 when index 0 lifted and to index
        // 0 otherwise. For example, lifting the second of two fingers (index 1) switches to index
        // 0.
        if (pointerId == activePointerId) {
            int newIndex = index == 0 ? 1 : 0;
            activePointerId = event.getPointerId(newIndex);
            lastTouchY = MotionEventCompat.getY(event, newIndex);
        }
    }

    /**
     * Ends the drag and the nested scroll that ACTION_DOWN started.
     */
    private void endDrag() {
        isBeingDragged = false;
        nestedScrollingHelper.stopNestedScroll();
    }

    public final void hideContainer() {
        UIUtils.setViewVisibility(contentContainer, View.GONE);
    }

    /**
     * Hides every status view, then shows target, so among the status views only target stays
     * visible. It also makes the layout visible again after hideContainer.
     */
    public final void showView(View target) {
        UIUtils.setViewVisibility(loadingView, View.GONE);
        UIUtils.setViewVisibility(retryReasonView, View.GONE);
        UIUtils.setViewVisibility(noMoreDataView, View.GONE);
        UIUtils.setViewVisibility(emptyDataView, View.GONE);
        UIUtils.setViewVisibility(target, View.VISIBLE);

        UIUtils.setViewVisibility(contentContainer, View.VISIBLE);
    }


    /**
     * Takes over the gesture once the finger is touch slop away from where it went down.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (MotionEventCompat.getActionMasked(e)) {
            case MotionEvent.ACTION_DOWN:
                storePointerState(e);
                isBeingDragged = false;
                nestedScrollingHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;

            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = MotionEventCompat.findPointerIndex(e, activePointerId);
                if (pointerIndex == invalidPointerId) {
                    break;
                }


                float y = MotionEventCompat.getY(e, pointerIndex);
                float dy = y - lastTouchY;

               // lastTouchY changes only when the drag starts, so small moves add up from the down
               // position until they reach touchSlop. The first dispatched scroll carries that
               // whole distance, negated, so a downward finger reports negative dy.
               if (Math.abs(dy) >= touchSlop && !isBeingDragged) {
                    lastTouchY = y;
                    isBeingDragged = true;
                    nestedScrollingHelper.dispatchNestedScroll(0, 0, 0, (int) -dy, null);
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN:
                storePointerState(e);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(e);
                break;



            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            default:
                break;
        }

        // Returning true once dragging takes the rest of the gesture from children and routes it
        // to onTouchEvent.
        return isBeingDragged;
    }

    /**
     * Ignores disallow requests without calling super, so children cannot block interception and
     * the request does not reach ancestors.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (MotionEventCompat.getActionMasked(e)) {
            // Reached when no child took the down event, and resets state the same way
            // interception does.
            case MotionEvent.ACTION_DOWN:
                storePointerState(e);
                isBeingDragged = false;
                nestedScrollingHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;

            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = MotionEventCompat.findPointerIndex(e, activePointerId);
                if (pointerIndex == invalidPointerId) {
                    break;
                }

                float y = MotionEventCompat.getY(e, pointerIndex);
                float dy = y - lastTouchY;

                // The reference Y advances on every move, so each dispatch carries only the change
                // since the previous event.
                lastTouchY = y;

                if (dy != 0) {
                    nestedScrollingHelper.dispatchNestedScroll(0, 0, 0, (int) -dy, null);
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN:
                storePointerState(e);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(e);
            break;


            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            default:
                break;
        }


        // Always consumes the event so the layout keeps receiving the rest of the gesture.
        return true;
    }

    public void setIndicatorClickListener(FooterHolder.FooterListener listener) {
        this.indicatorClickListener = listener;
    }


    /**
     * Package-private, so code outside setIndicatorClickListener can read it only from within this
     * package.
     */
    FooterHolder.FooterListener indicatorClickListener;
}
