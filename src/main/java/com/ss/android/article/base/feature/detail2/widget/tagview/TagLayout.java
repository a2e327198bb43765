/*
 * Flows tag views into rows: onMeasure walks the visible children, wrapping to a new row when the
 * next would pass the padded width, and sums the row heights; onLayout repeats the same walk to
 * place them. The spacing setters request a new layout so both passes pick up the change. Children
 * that are GONE take no space in either pass.
 */
package com.ss.android.article.base.feature.detail2.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.detail2.widget.tagview.layout.TagLayoutParams;

/**
 * Lays its tags out in rows, left to right, starting a new row when one is full.
 */
public class TagLayout extends ViewGroup {
    private int horizontalSpacing;
    private int verticalSpacing;

    public TagLayout(Context context) {
        super(context);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
        requestLayout();
    }

    /**
     * Gives a tag added to this layout the tag look.
     */
    public void setupTagView(TextView tagView) {
        refreshTagStyle(tagView);
    }

    /**
     * Applies the tag colours and background of the current theme to a tag.
     */
    public void refreshTagStyle(TextView tagView) {
        tagView.setTextColor(getResources().getColorStateList(R.color.ssxinzi1));
        tagView.setBackgroundResource(R.drawable.tag_view_bg);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new TagLayoutParams(LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows may use only the width inside the padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first tag of a row never wraps, so a tag wider than maxWidth sits alone on its
            // own row. E.g. maxWidth 300, spacing 10, tags 120 wide: 120, then 250, then
            // 250+10+120=380 > 300, so the third starts a new row.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is added after the loop, and padding once; with no visible children the
        // height is only the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Width always takes the full spec size, whatever the tags need; height is clamped by the
        // spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Here x already includes the trailing spacing, so this equals the measure rule when
            // laid out at the measured width; a row's first tag never wraps.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
