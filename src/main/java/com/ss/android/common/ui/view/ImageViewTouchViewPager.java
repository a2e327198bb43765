package com.ss.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ss.android.common.imagezoom.ImageViewTouch;

/**
 * A pager of zoomable images: a page is swiped only when its image is not zoomed or is scrolled to
 * the edge in the swipe's direction.
 */
public class ImageViewTouchViewPager extends SSViewPager {
    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ImageViewTouch) {
            return ((ImageViewTouch) v).canScroll(dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
