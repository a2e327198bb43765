/*
 * An icon button that dims itself while pressed: setPressed sets the view's alpha to a settable
 * value on press and back to 1 on release.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon button that dims itself while pressed.
 */
public class ClickableImageView extends ImageView {
    /**
     * Defaults to half alpha. setViewAlpha changes it only for later press changes and does not
     * touch the current alpha.
     */
    private float pressedAlpha = 0.5f;

    public ClickableImageView(Context context) {
        super(context);
    }

    public ClickableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The alpha the icon takes while pressed. */
    public void setViewAlpha(float alpha) {
        pressedAlpha = alpha;
    }

    public void setResource(int resId) {
        setImageResource(resId);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Release always restores full opacity, so an alpha set on this view from elsewhere is
        // lost at the next press change.
        setAlpha(pressed ? pressedAlpha : 1f);
    }
}
