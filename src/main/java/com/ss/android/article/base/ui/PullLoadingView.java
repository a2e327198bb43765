/*
 * Draws a ring whose arc grows clockwise from twelve o'clock with the pull progress, and spins it
 * while loading. setPullProgress sets how much of the ring shows. Calling startAnimation with null
 * fixes the arc at 85% and starts an endless rotation. setTheme picks the stroke colour.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ss.android.article.base.R;

/**
 * The pull header's indicator: a ring that closes as the list is pulled and spins while loading.
 */
public class PullLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float pullProgress;

    public PullLoadingView(Context context) {
        this(context, null);
    }

    public PullLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 2dp stroke.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2f);
        setTheme(false);
    }

    public void setPullProgress(float progress) {
        // Clamped to 0..1, so 1.3 draws the full ring and -0.2 draws nothing.
        pullProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setTheme(boolean nightMode) {
        paint.setColor(getResources().getColor(nightMode ? R.color.ssxinzi3 : R.color.ssxinzi4));
        invalidate();
    }

    /**
     * A null animation starts the loading spin.
     */
    @Override
    public void startAnimation(Animation animation) {
        if (animation == null) {
            pullProgress = 0.85f;
            // Turns about the view's centre once every 800 ms at constant speed, with no end; the
            // 0.85 arc draws 306 degrees and leaves a 54-degree gap.
            RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setInterpolator(new LinearInterpolator());
            spin.setDuration(800);
            spin.setRepeatCount(Animation.INFINITE);
            animation = spin;
        }
        super.startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke so the ring's outer edge stays inside the padding box.
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // The sweep is progress times 360 degrees, e.g. 0.5 draws the right half of the ring.
        canvas.drawArc(bounds, -90f, pullProgress * 360f, false, paint);
    }
}
