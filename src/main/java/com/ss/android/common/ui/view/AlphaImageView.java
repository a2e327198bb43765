/*
 * Recomputes its alpha on every drawable-state change, dimming to half while pressed or disabled.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image button that turns half transparent while pressed or disabled.
 */
public class AlphaImageView extends ImageView {
    private static final float DIMMED_ALPHA = 0.5f;

    public AlphaImageView(Context context) {
        super(context);
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on each state change, so releasing or re-enabling restores full opacity.
        setAlpha(isPressed() || !isEnabled() ? DIMMED_ALPHA : 1f);
    }
}
