/*
 * Extends LinearLayout measurement so that a horizontal row that overflows its width shrinks its
 * lower-priority children instead of cutting off the last ones. The normal measure runs first. If
 * the visible children's widths and margins exceed the inner width, they are ranked by the
 * priority held in this class's LayoutParams and handed width in that order. Each child is
 * re-measured exactly when it gets less than it asked for. generateLayoutParams makes children
 * inflated from XML carry that priority.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ss.android.common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A horizontal row (e.g. a name followed by badges) that, when its children do not fit, gives
 * the width first to the children of higher pll_measure_priority and shrinks the others.
 */
public class PriorityLinearLayout extends LinearLayout {
    public PriorityLinearLayout(Context context) {
        super(context);
    }

    public PriorityLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Vertical rows and unbounded widths keep the normal measure.
        if (getOrientation() != HORIZONTAL || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        List<View> children = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            total += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            children.add(child);
        }
        // A row that fits keeps its natural widths.
        if (total <= available) {
            return;
        }
        // Highest priority first; the sort is stable, so equal priorities keep their order in the
        // row.
        Collections.sort(children, new Comparator<View>() {
            @Override
            public int compare(View a, View b) {
                return priority(b) - priority(a);
            }
        });
        int left = available;
        for (View child : children) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            // Each child gets its own width or what is left after its margins, never below 0. With
            // 200 px available, a name of 150 at priority 1 and a badge of 80 at priority 0: the
            // name keeps 150, 50 is left, and the badge is re-measured to 50.
            int width = Math.max(0, Math.min(child.getMeasuredWidth(), left - lp.leftMargin - lp.rightMargin));
            if (width != child.getMeasuredWidth()) {
                // The height is held at what the child measured, so only the width changes.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
            left -= width + lp.leftMargin + lp.rightMargin;
        }
        // The row keeps the size the normal measure gave it; only the children change.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    private static int priority(View child) {
        // Children with plain LinearLayout params count as priority 0.
        return child.getLayoutParams() instanceof LayoutParams ? ((LayoutParams) child.getLayoutParams()).priority : 0;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        int priority;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriorityLinearLayout);
            // Defaults to 0 when the attribute is absent.
            priority = a.getInt(R.styleable.PriorityLinearLayout_pll_measure_priority, 0);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
