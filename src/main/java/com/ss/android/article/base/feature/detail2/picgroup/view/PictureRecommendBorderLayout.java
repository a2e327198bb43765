/*
 * RelativeLayout that sets the bg_pic_recom background and inflates picture_recom_right_solid into
 * itself; touches get the RelativeLayout default handling.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ss.android.detail.R;

public class PictureRecommendBorderLayout extends RelativeLayout {
    public PictureRecommendBorderLayout(Context context) {
        // Both shorter constructors delegate to the three-argument one, so the background and
        // content are applied on every creation path.
        this(context, null);
    }

    public PictureRecommendBorderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureRecommendBorderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(R.drawable.bg_pic_recom);
        inflate(getContext(), R.layout.picture_recom_right_solid, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
