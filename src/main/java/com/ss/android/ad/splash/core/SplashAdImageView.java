/*
 * An ImageView that shows a splash ad. For ads with interaction type 4 it reports each tap
 * together with the cell of a 3x3 grid where the finger went down. Attaching and detaching both
 * notify SplashAdConfig.onSplashViewStateChanged. adInfo and the listener passed to setInteraction
 * must be set before touches arrive, because onTouchEvent reads both without null checks.
 */
package com.ss.android.ad.splash.core;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ss.android.ad.splash.core.model.SplashAdModel;

public class SplashAdImageView extends ImageView {
    SplashAdModel adInfo;
    private SplashTouchListener touchListener;

    /**
     * View-local position of the last ACTION_DOWN. ACTION_UP uses it, so the cell reflects where
     * the finger pressed, not where it lifted.
     */
    private float downX;

    private float downY;

    public SplashAdImageView(Context context) {
        super(context);
    }

    public SplashAdImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashAdImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SplashAdConfig.onSplashViewStateChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SplashAdConfig.onSplashViewStateChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adInfo.interactionType == 4) {
            // The ImageView's own handling still runs, and returning true consumes the whole
            // gesture.
            super.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                int width = getWidth();
                int height = getHeight();
                // index of the touched cell in a 3x3 grid, -1 while the view has no size
                int area;
                if (width > 0 && height > 0) {
                    float xRatio = downX / width;
                    float yRatio = downY / height;
                    // Ratios from 0.33 to 0.67 inclusive fall in the middle band. Example: downX
                    // 150 of width 300 gives 0.5, so column 1; downY 50 of height 600 gives 0.083,
                    // so row 0; area = 0*3+1 = 1.
                    int row = yRatio < 0.33F ? 0 : (0.33F <= yRatio && yRatio <= 0.67F ? 1 : 2);
                    int column = xRatio < 0.33F ? 0 : (0.33F <= xRatio && xRatio <= 0.67F ? 1 : 2);
                    area = row * 3 + column;
                } else {
                    area = -1;
                }
                // Passes the raw screen coordinates of the lift point, not of the press.
                touchListener.onAdClick(adInfo, area, (int) event.getRawX(), (int) event.getRawY());
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    void setInteraction(SplashTouchListener animatorListener) {
        this.touchListener = animatorListener;
    }
}
