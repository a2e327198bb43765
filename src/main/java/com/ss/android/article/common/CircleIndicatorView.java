/*
 * Draws one dot per page of the attached pager, centred in a row across the view, with the current
 * page's dot opaque white and the others half-transparent white. setViewPager registers this view
 * as the pager's page-change listener, and onPageSelected then moves the filled dot and redraws.
 */
package com.ss.android.article.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a banner pager, the current page's dot filled.
 */
public class CircleIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public CircleIndicatorView(Context context) {
        super(context);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Detaches from the previous pager first, so an old pager stops moving the dot. A null pager
     * leaves no pager attached, and onDraw then draws nothing.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            current = pager.getCurrentItem();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager, no adapter, or a single page, count is at most 1 and the row is left
        // empty.
        int count = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        if (count <= 1) {
            return;
        }
        // Each dot's diameter equals the view height, and gaps equal one diameter. Example: height
        // 10, 3 pages, width 100: radius 5, gap 10, total 50, so the centres are at 30, 50 and 70.
        float radius = getHeight() / 2f;
        float gap = radius * 2;
        float total = count * radius * 2 + (count - 1) * gap;
        float x = (getWidth() - total) / 2f + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x, radius, radius, paint);
            x += radius * 2 + gap;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
