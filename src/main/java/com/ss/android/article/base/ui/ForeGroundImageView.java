/*
 * An ImageView that draws a second drawable over its image, stretched to the view's full size.
 * setForeGroundDrawable moves the drawable callback from the old drawable to the new one, and
 * verifyDrawable accepts the foreground, so the foreground's own invalidations redraw this view.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws a second drawable over its image, e.g. a ring round an avatar.
 */
public class ForeGroundImageView extends ImageView {
    private Drawable foreGround;

    public ForeGroundImageView(Context context) {
        super(context);
    }

    public ForeGroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForeGroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setForeGroundDrawable(Drawable drawable) {
        if (foreGround != null) {
            // Detaching the old drawable stops its later invalidations from redrawing this view
            // after it has been replaced.
            foreGround.setCallback(null);
        }
        foreGround = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // The view accepts redraw requests only from drawables it knows, so without this check the
        // foreground's own invalidations would be ignored.
        return who == foreGround || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (foreGround != null) {
            // Bounds are reset on every draw so the foreground follows size changes. It covers the
            // whole view, padding included, and is drawn after the image, so it sits on top.
            foreGround.setBounds(0, 0, getWidth(), getHeight());
            foreGround.draw(canvas);
        }
    }
}
