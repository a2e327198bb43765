/*
 * Horizontal LinearLayout that caps one TextView child's width at whatever space the other
 * children leave. The child index comes from the textviewindex attribute, which initAttributes
 * reads once during construction. Each onMeasure validates the children, then measures every
 * visible non-target child. It sums their widths and margins, sets the remainder as the TextView's
 * max width, and only then lets LinearLayout measure normally. Any broken rule throws
 * IllegalStateException through checkState: vertical orientation, a bad index, a non-TextView
 * target or a MATCH_PARENT sibling.
 */
package com.ss.android.article.base.feature.message.holder;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.article.base.R;

/**
 * 实现自适应长度文字布局
 * 设定其中一个childview为自适应文字，其余固定宽度的childview
 * 限制：其他元素需要为固定长度的view，子元素设定matchparent会抛出异常，本layout不支持垂直布局
 *
 */

public class AdaptiveTextLayout extends LinearLayout {

    private static final String TAG = AdaptiveTextLayout.class.getSimpleName();

    /**
     * Resolved from targetIndex on every measure pass; it is the only child whose width gets
     * capped.
     */
    private TextView targetView;
    /**
     * -1 means unset; the one-argument constructor passes null attrs, so a layout built that way
     * keeps -1 and fails the index check in onMeasure.
     */
    private int targetIndex = -1;
    private boolean initialized = false;

    public AdaptiveTextLayout(Context context) {
        super(context, null);
        initAttributes(null);
    }

    public AdaptiveTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(attrs);
    }

    @TargetApi(21)
    public AdaptiveTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initAttributes(attrs);
    }

    @TargetApi(21)
    public AdaptiveTextLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    /**
     * Throws unconditionally despite its name, so every call is a hard failure;
     * BaseMsgUserHeaderView reuses it for its own attribute check.
     */
    protected static void checkState(String msg) {
        throw new IllegalStateException(msg);
    }


    private void initAttributes(@Nullable AttributeSet attrs) {
        if (attrs != null && !initialized) {
            initialized = true;
            parseAttributes(attrs);
        }
    }

    protected void parseAttributes(AttributeSet attrs) {
        // Only the lower bound is checked here; the upper bound against the child count waits for
        // onMeasure, once children exist.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdaptiveTextViewLayout);
        if (a.hasValue(R.styleable.AdaptiveTextViewLayout_textviewindex)) {
            targetIndex = a.getInt(R.styleable.AdaptiveTextViewLayout_textviewindex, targetIndex);
        }
        if (targetIndex < 0) {
            checkState("no AdaptiveTextViewLayout_textview specified");
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (getOrientation() == VERTICAL) {
            checkState("orientation can not be vertical");
        }
        final int count = getChildCount();
        if (targetIndex >= count || targetIndex < 0) {
            checkState("wrong index");
        }
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (i == targetIndex) {
                if (!(child instanceof TextView)) {
                    checkState("target View is not textview");
                } else {
                    targetView = (TextView) child;
                }
            } else {
                // -1 is LayoutParams.MATCH_PARENT; the check covers every non-target child, GONE
                // ones included.
                if (child.getLayoutParams().width == -1) {
                    //不支持matchparent的子view
                    checkState("one child is matchParent");
                }
            }
        }
        if (targetView == null) {
            throw new IllegalStateException("no target id view");
        }
        int childCount = this.getChildCount();
        int childWidthSum = 0;
        // 先测量其他子view，剩余宽度作为目标TextView的最大宽度
        for (int i = 0; i < childCount; i++) {
            final View child = this.getChildAt(i);
            if (child == null || child.getVisibility() == GONE || child == targetView) {
                continue;
            }
            // widthUsed is the running sum, so each child is measured against the space left after
            // the ones before it; the target and GONE children are skipped.
            measureChildWithMargins(child, widthMeasureSpec, childWidthSum, heightMeasureSpec, 0);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            childWidthSum += lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();
        }
        // Example: spec size 360, padding 16 and 16, other children plus margins summing 120 gives
        // a max width of 208; if the others overflow, the result clamps to 0 instead of going
        // negative.
        int remainingWidth = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - childWidthSum);
        targetView.setMaxWidth(remainingWidth);
        // The max width must be set before this call, because LinearLayout's own pass measures the
        // TextView under that limit.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
