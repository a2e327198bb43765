/*
 * RelativeLayout that inflates picture_detail_ad_right_guide into itself on creation; touches get
 * the RelativeLayout default handling.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ss.android.detail.R;

public class PictureNewAdBorderLayout extends RelativeLayout {

    public PictureNewAdBorderLayout(Context context) {
        // The shorter constructors chain to the three-argument one, so every creation path
        // inflates the content once.
        this(context, null);
    }

    public PictureNewAdBorderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureNewAdBorderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.picture_detail_ad_right_guide, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
